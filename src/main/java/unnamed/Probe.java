package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A probe as VpnTaskCoroutine body 5 runs it: the context its block runs in. (SpeedTester builds that body, through
 * ReceiverDispatch kind 24, which nothing here builds.)
 */
public final class Probe {
    public final CoroutineContext context;

    public Probe(CoroutineContext context) {
        this.context = context;
    }
}
