package unnamed;

/**
 * The coroutine gate ReceiverDispatch kind 15 closes and ProbeRetryCoroutine waits on: a, its
 * coroutine scope and d, its connection manager (both set late); f(), its current state. The plain
 * type those calls need.
 */
public final class ss4 {
    public f41 a;
    public ps4 d;
    public Object state;

    public final Object f() {
        return this.state;
    }
}
