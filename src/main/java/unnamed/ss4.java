package unnamed;

/**
 * The coroutine gate ReceiverDispatch kind 15 closes and ProbeRetryCoroutine waits on: a, its
 * coroutine scope and d, its connection manager (both set late); f(), its current state: what
 * ProbeRetryCoroutine kind 0 syncs before a transaction (a) and refreshes after one that left none
 * open (b.g(e, f)). The plain type those calls need.
 */
public final class ss4 {
    // What Room's transaction helpers (AppHelpers.resolveScope, runInTransaction, runWithRetry) read of the database.
    /** The id of the suspending transaction running on this thread, if any. */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();
    /** Set while a transaction is open on the connection. */
    public boolean transactionOpen;
    /** Whether the database runs on an open helper rather than a driver (Room's compatibility mode). */
    public boolean compatibilityMode;

    public final kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return this.a;
    }

    public final boolean inCompatibilityMode() {
        return this.compatibilityMode;
    }

    public final boolean inTransaction() {
        return this.transactionOpen;
    }

    /** Open until its connection manager is torn down (ReceiverDispatch kind 15 clears d). */
    public final boolean isOpen() {
        return this.d != null;
    }

    /** Blocking database work must not run on the main thread. */
    public final void assertNotMainThread() {
        if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Runs block (a Room connection lambda) on the connection; the gate keeps no connection of its own to lend. */
    public final Object useConnection(boolean isReadOnly, Object block) {
        throw new UnsupportedOperationException("no Room connection here");
    }

    public kotlinx.coroutines.CoroutineScope a;
    public GateConnectionManager d;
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
