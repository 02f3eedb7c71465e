package unnamed;

/**
 * Merged VPN service callbacks (by kind), as SuspendActionLambda kind 5 (which nothing builds) hands kind 15
 * to the other version's tunnel registry with an expiring slot.
 */
public final class VpnServiceHook {
    public final Object service;
    public final int kind;

    public VpnServiceHook(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
