package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Routing events as they happen, for whoever collects flow at the time (the filter screen's waiters). */
public final class RoutingEvents {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final void emit(Object event) {
        this.flow.tryEmit(event);
    }
}
