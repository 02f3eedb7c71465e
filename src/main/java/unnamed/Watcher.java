package unnamed;

/** What a RoutingTimer may be bound to; the timer is not ready once it is no longer valid. */
public interface Watcher {
    boolean isValid();
}
