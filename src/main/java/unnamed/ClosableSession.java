package unnamed;

/** A VPN session as SuspendStateMachine kind 13 closes it: c() closes it, e() records why. */
public final class ClosableSession {
    public volatile boolean closed;
    public volatile SessionCloseReason stopReason;

    public void c() {
        closed = true;
    }

    public void e(SessionCloseReason reason) {
        stopReason = reason;
    }
}
