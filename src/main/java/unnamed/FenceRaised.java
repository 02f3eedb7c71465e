package unnamed;

/** What a StopFence reports when the active state is entered: the fence's new count. */
public final class FenceRaised {
    public final long counter;

    public FenceRaised(long counter) {
        this.counter = counter;
    }
}
