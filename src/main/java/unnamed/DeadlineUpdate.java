package unnamed;

/** An update of a session cache entry to a new deadline, read on clock. */
public final class DeadlineUpdate {
    public final Cache cache;
    public final long deadline;
    public final Supplier clock;

    public DeadlineUpdate(Cache cache, long deadline, Supplier clock) {
        this.cache = cache;
        this.deadline = deadline;
        this.clock = clock;
    }
}
