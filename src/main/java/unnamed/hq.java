package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a suspend step SuspendStateMachine kind 10 (which nothing here builds) runs on a target (pp); its body is not in the sources. */
public final class hq {
    public static Object a(hq owner, pp target, Continuation<?> continuation) {
        throw new IllegalStateException("no body for hq.a");
    }
}
