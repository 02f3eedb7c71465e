package unnamed;

import kotlin.jvm.functions.Function1;

/** Frame callbacks merged by kind; kind 1 (SuspendStateMachine kind 6) hands the frame time to the wrapped callback. */
public final class ForwardingFrameCallback implements Function1 {
    public final int kind;
    public final Function1 frame;

    public ForwardingFrameCallback(int kind, Function1 frame) {
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return frame.invoke(frameTimeNanos);
    }
}
