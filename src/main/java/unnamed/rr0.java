package unnamed;

import kotlin.coroutines.Continuation;

/** A source collected into a collector (SuspendStateMachine kind 27, which nothing here builds); its body is not in the sources. */
public final class rr0 {
    public Object j(Object collector, Continuation<?> continuation) {
        throw new IllegalStateException("no body for rr0.j");
    }
}
