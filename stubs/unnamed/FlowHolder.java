// Stand-in for Compose animation's MutableTransitionState: the state a transition is in (currentState) and the one
// it is asked to go to (targetState), both snapshot states.
package unnamed;

public final class FlowHolder {
    public final MutableValue currentState;
    public final MutableValue targetState;

    public FlowHolder(Object initialState) {
        currentState = StateFactory.mutableStateOf(initialState);
        targetState = StateFactory.mutableStateOf(initialState);
    }
}
