package unnamed;

/** A long kept for the quota clock's tracker (KeyChangeTracker.lastActivity): g() reads it, h(value) sets it. */
public final class ActivityStamp {
    private volatile long value;

    public ActivityStamp(long value) {
        this.value = value;
    }

    public final long g() {
        return this.value;
    }

    public final void h(long value) {
        this.value = value;
    }
}
