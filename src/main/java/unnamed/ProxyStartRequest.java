package unnamed;

/**
 * The other version's start of a proxy run: the endpoint and token it runs with (DispatchTask kind 24).
 */
public final class ProxyStartRequest {
    public final Object endpoint;
    public final Object token;

    public ProxyStartRequest(Object endpoint, Object token) {
        this.endpoint = endpoint;
        this.token = token;
    }
}
