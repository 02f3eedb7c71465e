package unnamed;

/**
 * A copy of one endpoint's host, port and priority, taken by EndpointConfig.toSnapshot so that
 * later changes to the config do not reach it.
 */
public final class EndpointSnapshot {
    public String host;
    public int port;
    public int priority;
}
