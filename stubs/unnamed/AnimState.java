// Stand-in for Compose animation's AnimationState as the merged animation blocks read it: the current value.
package unnamed;

public final class AnimState {
    public final MutableValue current;

    public AnimState(MutableValue current) {
        this.current = current;
    }
}
