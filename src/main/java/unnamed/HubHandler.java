package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The handler ObserverHub's guard (out of the build) calls with each event its current owner dispatches (kind 11):
 * the event becomes the hub's state, which the hub's read-only view then shows.
 */
public final class HubHandler implements Function1 {
    public final int kind;
    public final MutableStateFlow state;

    public HubHandler(int kind, MutableStateFlow state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object event) {
        state.setValue(event);
        return kotlin.Unit.INSTANCE;
    }
}
