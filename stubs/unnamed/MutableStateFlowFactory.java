// Stand-in for kotlinx.coroutines.flow.StateFlowKt: a(value) = MutableStateFlow(value).
package unnamed;

public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {}

    public static StateFlowImpl a(Object value) {
        return new StateFlowImpl(value);
    }
}
