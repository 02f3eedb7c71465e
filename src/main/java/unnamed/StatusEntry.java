package unnamed;

/** A routing apply that failed, kept until it is dealt with (CacheStore.pendingEntry). */
public final class StatusEntry {
    public final Throwable failure;

    public StatusEntry(Throwable failure) {
        this.failure = failure;
    }
}
