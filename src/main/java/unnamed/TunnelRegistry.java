package unnamed;

/**
 * The other version's registry of tunnel slots (MyWayApplication.tunnels(), SuspendActionLambda kind 5). This
 * version registers none: register fails, so the caller releases its slot.
 */
public final class TunnelRegistry {
    public Object register(Object slot, Object hook) {
        throw new UnsupportedOperationException("the other version's tunnel registry");
    }
}
