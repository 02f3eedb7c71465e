package unnamed;

/**
 * The engine listener the default-interface monitor runs for (owner) and the monitor's lifetime
 * (handle). Only the listener that owns the session may look it up or end it.
 */
public final class MonitorSession {
    public final Object owner;
    public final Object handle;

    public MonitorSession(Object owner, Object handle) {
        this.owner = owner;
        this.handle = handle;
    }
}
