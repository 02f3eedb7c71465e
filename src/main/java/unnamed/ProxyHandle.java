package unnamed;

/**
 * What the routing filter screen applies its routing through: the container's routing manager
 * (AppContainer.proxyHandle), or NONE while the home state is not ready or a diagnostics session holds the
 * app, when the screen shows the routing but has nothing to apply it through.
 */
public final class ProxyHandle {
    public static final ProxyHandle NONE = new ProxyHandle(null);

    public final RoutingManager routing;

    public ProxyHandle(RoutingManager routing) {
        this.routing = routing;
    }
}
