package unnamed;

/** A timer's handle with the registry node it was made at. */
public final class TimerPair {
    public final TimerHandle handle;
    public final TimerNode node;

    public TimerPair(TimerHandle handle, TimerNode node) {
        this.handle = handle;
        this.node = node;
    }
}
