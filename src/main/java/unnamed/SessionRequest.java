package unnamed;

/**
 * The other version's request for a VPN session (TaskRunnable kind 1 answers its permission result):
 * its target, the session and its cache entry.
 */
public abstract class SessionRequest {
    public final Target target;

    protected SessionRequest(Target target) {
        this.target = target;
    }

    public static final class Target {
        public final VpnSession session;
        public final Cache cache;

        public Target(VpnSession session, Cache cache) {
            this.session = session;
            this.cache = cache;
        }
    }
}
