package unnamed;

/** What a StopFence sends its callback when it raises the fence: the fence's new counter. */
public final class FenceRaised {
    public final long counter;

    public FenceRaised(long counter) {
        this.counter = counter;
    }
}
