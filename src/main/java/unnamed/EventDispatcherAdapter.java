/*
 * Adapts one dispatcher to three interfaces by forwarding each call to it. Events arrive as Object
 * and are cast to yads.t14, so any other type throws ClassCastException.
 */
package unnamed;

public final class EventDispatcherAdapter implements yads.wz2, yads.yw1, yads.vz2 {
    public final yads.tw1 dispatcher;

    public EventDispatcherAdapter(yads.tw1 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void a(Object event, yads.u42 callback) {
        this.dispatcher.a((yads.t14) event, callback);
    }

    public void b(yads.xw1 callback) {
        this.dispatcher.b(callback);
    }

    @Override
    public void invoke(Object event) {
        // invoke forwards to the dispatcher's one-argument b, not to a.
        this.dispatcher.b((yads.t14) event);
    }
}
