package unnamed;

/**
 * The timer nodes' registry as RoutingTimer checks it under its lock: the latest version, a pending
 * change, the current node and the version it is at.
 */
public final class NodeRegistry {
    public final Object lock = new Object();
    public long latestVersion;
    public PendingChange pending;
    public TimerNode current;
    public long currentVersion;
}
