// Stand-in for the state an Animatable keeps its target in (DelegatedLambda kind 0): a value.
package unnamed;

public final class AnimatableTarget {
    public final MutableValue value;

    public AnimatableTarget(MutableValue value) {
        this.value = value;
    }
}
