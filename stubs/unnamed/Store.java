// Stand-in for the state an Animatable keeps its target in (DelegatedLambda kind 0): a value.
package unnamed;

public final class Store {
    public final MutableValue value;

    public Store(MutableValue value) {
        this.value = value;
    }
}
