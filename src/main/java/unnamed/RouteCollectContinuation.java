/*
 * Suspension frame for EventCollector.onRouteState. When resumed, it stores the result and calls
 * onRouteState again with the saved route state and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** EventCollector.onRouteState's frame: the route state and label it resumes with. */
public final class RouteCollectContinuation extends ContinuationImpl {
    public final EventCollector collector;
    public Object result;
    public int label;
    public TunnelState routeState;

    public RouteCollectContinuation(EventCollector collector, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label so onRouteState can tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return collector.onRouteState(routeState, this);
    }
}
