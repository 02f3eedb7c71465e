package unnamed;

/**
 * The other version's routing cache entry, as its warm-up check (TaskDispatcher kind 8, which nothing
 * builds) reads it: its key.
 */
public class Cache {
    public final Object key;
    /** The access session the entry was taken under (an ExpiringSlot made for it keeps it). */
    public VpnSession session;
    /** What the other version's managed peer (TunnelPeer) checks against the entry: how long it stays good, whether
     * routing is unavailable, the session it was made under, the peer it was made for, and whether it went stale. */
    public Deadline deadline;
    public StateHolder unavailableState;
    public Object sessionKey;
    public PeerInfo peerInfo;
    public kotlinx.coroutines.flow.MutableStateFlow stale;
    /** Whether the entry was invalidated, and the access-session generation it was taken in (RouteReservation). */
    public final InvalidationFlag invalidated = new InvalidationFlag();
    public long generation;

    public Cache(Object key) {
        this.key = key;
    }
}
