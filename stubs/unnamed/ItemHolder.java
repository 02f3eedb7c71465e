// Stand-in for the InfiniteTransition an animation state belongs to, as the frame callback reads it: its pending flag.
package unnamed;

public final class ItemHolder {
    public final MutableValue pending;

    public ItemHolder(MutableValue pending) {
        this.pending = pending;
    }
}
