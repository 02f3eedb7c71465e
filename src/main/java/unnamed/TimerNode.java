package unnamed;

/** A node of the timer registry: the registry it belongs to, its version, its successor, its owner and handle. */
public final class TimerNode {
    public final NodeRegistry registry;
    public final long version;
    public TimerNode next;
    private final Object owner;
    private final TimerHandle handle;

    public TimerNode(NodeRegistry registry, long version, Object owner, TimerHandle handle) {
        this.registry = registry;
        this.version = version;
        this.owner = owner;
        this.handle = handle;
    }

    public Object owner() {
        return owner;
    }

    public TimerHandle handle() {
        return handle;
    }
}
