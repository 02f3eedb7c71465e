// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState as the frame callback (DelegatedLambda
// kind 5) drives it: its animation, value, restart/finished flags, start offset and the transition's pending flag.
package unnamed;

public final class TransitionItem {
    public boolean restart;
    public boolean finished;
    public long startOffset;
    public final ItemAnimation animation;
    public final MutableValue value;
    public final ItemHolder holder;

    public TransitionItem(ItemAnimation animation, MutableValue value, ItemHolder holder) {
        this.animation = animation;
        this.value = value;
        this.holder = holder;
    }
}
