package unnamed;

import kotlin.coroutines.Continuation;

/** The routing service as SuspendStateMachine kind 11 (which nothing here builds) waits on it. */
public interface RoutingAwaiter {
    Object awaitRouting(boolean required, Continuation<?> continuation);
}
