package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend predicates on a connection's state (built as (arity, completion, kind)); kind 11 is what
 * VpnTaskCoroutine body 0 (which nothing here builds) waits for before retiring a session. No kind has a body here.
 */
public final class ReleaseCondition implements Function2<Object, Object, Object> {
    public final int kind;

    public ReleaseCondition(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        throw new UnsupportedOperationException("no body for release condition kind " + kind);
    }
}
