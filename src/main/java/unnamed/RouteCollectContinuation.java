package unnamed;

import kotlin.coroutines.Continuation;

/** EventCollector.onRouteState's frame: the route state and label it resumes with. */
public final class RouteCollectContinuation extends k41 {
    public final EventCollector collector;
    public Object result;
    public int label;
    public TunnelState routeState;

    public RouteCollectContinuation(EventCollector collector, Continuation<?> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.onRouteState(routeState, this);
    }
}
