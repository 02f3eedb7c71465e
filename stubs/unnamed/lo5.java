// Stand-in for kotlinx.coroutines.flow.StateFlowKt (R8's name): a(value) = MutableStateFlow(value).
package unnamed;

public final class lo5 {
    private lo5() {}

    public static StateFlowImpl a(Object value) {
        return new StateFlowImpl(value);
    }
}
