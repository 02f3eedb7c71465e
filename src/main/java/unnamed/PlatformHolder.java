package unnamed;

/** The other version's platform holder: the backoff tracker of its requests (null when none). */
public final class PlatformHolder {
    public final BackoffTracker tracker;

    public PlatformHolder(BackoffTracker tracker) {
        this.tracker = tracker;
    }
}
