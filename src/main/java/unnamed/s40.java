package unnamed;

/** A VPN session as SuspendStateMachine kind 13 closes it: c() closes it, e() records why. */
public final class s40 {
    public volatile boolean closed;
    public volatile b60 stopReason;

    public void c() {
        closed = true;
    }

    public void e(b60 reason) {
        stopReason = reason;
    }
}
