package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A collector (kind 0) that hands each value on to another (SuspendStateMachine kind 9). */
public final class xo implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final int kind;

    public xo(FlowCollector<Object> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
