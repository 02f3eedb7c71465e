package unnamed;

/**
 * The coroutine gate ReceiverDispatch kind 15 closes and ProbeRetryCoroutine waits on: a, its
 * coroutine scope and d, its connection manager (both set late); f(), its current state: what
 * ProbeRetryCoroutine kind 0 syncs before a transaction (a) and refreshes after one that left none
 * open (b.g(e, f)). The plain type those calls need.
 */
public final class ss4 {
    public f41 a;
    public ps4 d;
    public State state;

    public final State f() {
        return this.state;
    }

    public static final class State {
        public Refresher b;
        /** What b.g is handed: run when a refresh is scheduled and when it completes. */
        public Object e;
        public Object f;

        /** Brings the state up to date; a plain state is up to date at once. */
        public Object a(Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    public interface Refresher {
        void g(Object onScheduled, Object onCompleted);
    }
}
