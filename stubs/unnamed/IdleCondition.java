// IdleCondition stands in for Compose's merged suspend predicates (built as (arity, completion, kind)); kind 16 is
// "the recomposer is idle" that VpnTaskCoroutine body 18 (nothing here builds it) waits for. No kind has a body here.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IdleCondition implements Function2<Object, Object, Object> {
    public final int kind;

    public IdleCondition(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        throw new UnsupportedOperationException("no body for idle condition kind " + kind);
    }
}
