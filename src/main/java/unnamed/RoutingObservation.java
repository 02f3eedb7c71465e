package unnamed;

/**
 * One observation of the routing capture as RetryingSelector compares them: its key, the guard
 * token it was taken under and what was observed (payload). The plain type those lines need.
 */
public final class RoutingObservation {
    public final Object key;
    public final TrafficGuardToken token;
    public final Object payload;

    public RoutingObservation(Object key, TrafficGuardToken token, Object payload) {
        this.key = key;
        this.token = token;
        this.payload = payload;
    }

    /** The owner a capture observation was taken for is its key (the routing owner compares it with its generation). */
    public Object getOwner() {
        return key;
    }
}
