// Stand-in for the Media3 player's component listener that audio renderer events reach: its player (session) and
// that player's analytics collector (dispatcher).
package unnamed;

public class TunnelHandler {
    public final Session session;

    public TunnelHandler(Session session) {
        this.session = session;
    }

    public static class Session {
        public final EventDispatcher dispatcher;

        public Session(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
