// Stand-in for Media3's AudioRendererEventListener.EventDispatcher as its posted event runnables read it: the
// handler (here the listener the events are delivered to).
package unnamed;

public class TunnelEventSource {
    public final Object handler;

    public TunnelEventSource(Object handler) {
        this.handler = handler;
    }
}
