package unnamed;

/**
 * A stop request bound to one generation of a ConnectionContainer (built with a merged kind), as
 * ExpiringSlot checks it under the container's lock. The plain type those lines need.
 */
public final class StopDeadlineRequest {
    public final Object container;
    public final long generation;
    public final int kind;

    public StopDeadlineRequest(Object container, long generation, int kind) {
        this.container = container;
        this.generation = generation;
        this.kind = kind;
    }
}
