package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collectors merged by kind; kind 0 is SuspendStateMachine kind 14's (nothing here builds it). Its body is not in the sources. */
public final class k50 implements FlowCollector<Object> {
    public final int kind;
    public final Object owner;
    public final Object previous;

    public k50(int kind, Object owner, Object previous) {
        this.kind = kind;
        this.owner = owner;
        this.previous = previous;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        throw new IllegalStateException("no body for k50 kind " + kind);
    }
}
