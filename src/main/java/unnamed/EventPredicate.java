package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend predicate (built as (arity, completion, kind)) that StatusPoller waits on. Its
 * only builder is StatusPoller, which no built code starts (Callback's kind 25 is built nowhere),
 * so no kind has a body here.
 */
public final class EventPredicate implements Function2<Object, Object, Object> {
    public final int kind;

    public EventPredicate(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new UnsupportedOperationException("no body for kind " + kind);
    }
}
