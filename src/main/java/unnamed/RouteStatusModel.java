package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The other version's account model as EventCollector kind 10 (which nothing here builds) drives it: for each
 * route state it fetches a RouteStatus and stores its parts, and whether the state is an active one.
 */
public final class RouteStatusModel {
    // The suspend fetch of a route state's status.
    public final Function2<Object, Object, Object> fetch;
    public final UpdatableValue primaryState = new UpdatableValue(null);
    public final UpdatableValue secondaryState = new UpdatableValue(null);
    public final StateFlowImpl flagState;
    public final StateFlowImpl activeState;

    public RouteStatusModel(Function2<Object, Object, Object> fetch, StateFlowImpl flagState, StateFlowImpl activeState) {
        this.fetch = fetch;
        this.flagState = flagState;
        this.activeState = activeState;
    }

    public static Object fetchStatus(RouteStatusModel model, TunnelState state, Continuation<?> continuation) {
        return model.fetch.invoke(state, continuation);
    }
}
