package unnamed;

/**
 * A connection's record in the ConnectionContainer as ExpiringSlot (the other version's, which nothing
 * here builds) reads it: the container and generation it belongs to, the record that follows it, and the
 * owner and cache it was made for; as RouteReservation reads it, its key and epoch, where its work runs, the
 * record it was rerouted from (origin) and the slot a rerouted record must take. The plain type those lines need.
 */
public class ConnectionState {
    public ConnectionContainer container;
    public long generation;
    public ConnectionState successor;
    public Object owner;
    public Cache cache;
    /** Whether a managed peer's source still belongs to the session (the other version's TunnelPeer reads it). */
    public PeerMatcher matcher;
    public Object key;
    public long epoch;
    public ConnectionState origin;
    public RouteInvoker invoker = new RouteInvoker(new RouteExecutor(), this);
    public ReservationSlot slot;
    public boolean released;

    /** Resumes this reserved record: the handle names it. */
    public final ResumeHandle resume() {
        return new ResumeHandle(this);
    }

    public final ReservationSlot reservationHandle() {
        return this.slot;
    }

    public final Cache cache() {
        return this.cache;
    }

    /** Lets the record go: its slot closes with it. */
    public final void release() {
        this.released = true;
        if (this.slot != null) {
            this.slot.close();
        }
    }

    public final Object getOwner() {
        return this.owner;
    }

    public final Cache getCache() {
        return this.cache;
    }
}
