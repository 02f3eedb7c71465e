package unnamed;

/**
 * A connection's record in the ConnectionContainer as ExpiringSlot (the other version's, which nothing
 * here builds) reads it: the container and generation it belongs to, the record that follows it, and the
 * owner and cache it was made for. The plain type those lines need.
 */
public class ConnectionState {
    public ConnectionContainer container;
    public long generation;
    public ConnectionState successor;
    public Object owner;
    public Cache cache;
    /** Whether a managed peer's source still belongs to the session (the other version's TunnelPeer reads it). */
    public PeerMatcher matcher;

    public final Object getOwner() {
        return this.owner;
    }

    public final Cache getCache() {
        return this.cache;
    }
}
