// Stand-in for kotlinx.coroutines' StateFlowImpl (MutableStateFlow) as SwitchLambda kind 2 uses it: value,
// compareAndSet and updateState (a null expected value sets unconditionally).
package unnamed;

public interface MutableFlowState {
    Object getValue();

    boolean compareAndSet(Object expected, Object update);

    boolean updateState(Object expected, Object update);
}
