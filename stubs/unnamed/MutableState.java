// Stand-in for kotlinx.coroutines' StateFlowImpl as some callers see it (a MutableStateFlow they write
// with compareAndSet/updateState); the flow that the callers make implements it.
package unnamed;

public interface MutableState {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);

    /** Sets next when the value is expected (null expects anything); true when it was set. */
    boolean updateState(Object expected, Object next);
}
