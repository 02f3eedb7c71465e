package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The orb's pulse effect, restarted when the connection or the animation setting changes: on connect
 * with animations on, the pulse (milliseconds into its 1250 ms run) starts from 0 and runs to its
 * end; nothing runs frames on the host, so it reaches the end at once.
 */
public final class OrbPulseEffect implements Function2 {
    public final boolean connected;
    public final boolean animationsEnabled;
    public final hs pulse;
    public final Continuation completion;

    public OrbPulseEffect(boolean connected, boolean animationsEnabled, hs pulse, Continuation completion) {
        this.connected = connected;
        this.animationsEnabled = animationsEnabled;
        this.pulse = pulse;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (connected && animationsEnabled) {
            pulse.b(0.0F);
        }
        pulse.b(1250.0F);
        return kotlin.Unit.INSTANCE;
    }
}
