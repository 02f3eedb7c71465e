package unnamed;

/**
 * The other version's routing cache entry, as its warm-up check (TaskDispatcher kind 8, which nothing
 * builds) reads it: its key.
 */
public class Cache {
    public final Object key;
    /** The access session the entry was taken under (an ExpiringSlot made for it keeps it). */
    public VpnSession session;
    /** Whether the entry was invalidated, and the access-session generation it was taken in (RouteReservation). */
    public final InvalidationFlag invalidated = new InvalidationFlag();
    public long generation;

    public Cache(Object key) {
        this.key = key;
    }
}
