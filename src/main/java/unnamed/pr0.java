package unnamed;

import kotlin.coroutines.Continuation;

/** A source that feeds a producer (SuspendStateMachine kind 26, which nothing here builds); its body is not in the sources. */
public final class pr0 {
    public Object f(Object producer, Continuation<?> continuation) {
        throw new IllegalStateException("no body for pr0.f");
    }
}
