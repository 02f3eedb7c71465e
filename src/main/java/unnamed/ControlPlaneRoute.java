package unnamed;

/**
 * The route for the app's control-plane sockets while the VPN runs: the underlying network to
 * bind them to and a weak reference to the VPN service that protects them.
 */
public final class ControlPlaneRoute {
    public final int kind;
    public final Object network;
    public final Object serviceRef;

    public ControlPlaneRoute(int kind, Object network, Object serviceRef) {
        this.kind = kind;
        this.network = network;
        this.serviceRef = serviceRef;
    }
}
