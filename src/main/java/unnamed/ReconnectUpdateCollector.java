package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector ReconnectController's update coroutine (SuspendStateMachine kind 29) feeds: each update is a
 * request, a stop reason (IntentReason) or null to go on reconnecting, as handleRequest takes it.
 */
public final class ReconnectUpdateCollector implements FlowCollector<Object> {
    public final ReconnectController controller;

    public ReconnectUpdateCollector(ReconnectController controller) {
        this.controller = controller;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        controller.handleRequest((IntentReason) value);
        return kotlin.Unit.INSTANCE;
    }
}
