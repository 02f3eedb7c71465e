/*
 * Holds a mutable endpoint host, port and priority, and copies them into a new EndpointSnapshot on
 * request.
 */
package unnamed;

public final class EndpointConfig {

    public String host;
    public int port;
    public int priority;

    public EndpointConfig(String host, int port, int priority, int dpiLevel, long flags) {
        this.host = host;
        this.port = port;
        this.priority = priority;
    }

    /**
     * Each call builds a separate snapshot, so later writes to this config's public fields do not
     * change snapshots already returned.
     */
    public EndpointSnapshot toSnapshot() {
        EndpointSnapshot snapshot = new EndpointSnapshot();
        snapshot.priority = priority;
        snapshot.port = port;
        snapshot.host = host;
        return snapshot;
    }

    public EndpointConfig() {}
}
