package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The frame callbacks R8 merged by kind that SuspendStateMachine waits on (kinds 6 and 8 build kind 16, which only
 * waits for the frame: it takes the frame time and does nothing with it).
 */
public final class IgnoredFrameCallback implements Function1 {
    public final int kind;

    public IgnoredFrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
