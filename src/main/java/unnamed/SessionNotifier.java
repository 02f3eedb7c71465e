package unnamed;

/** The other version's holder of the current VPN access session, checked under its lock. */
public final class SessionNotifier {
    public final Object lock = new Object();
    private VpnSession session;

    public VpnSession currentSession() {
        synchronized (lock) {
            return session;
        }
    }

    public void setSession(VpnSession session) {
        synchronized (lock) {
            this.session = session;
        }
    }
}
