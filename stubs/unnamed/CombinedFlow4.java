// CombinedFlow4 stands in for the flow kotlinx.coroutines' combine(flow, flow2, flow3, flow4, transform) builds (R8 inlined
// combine into its caller and merged the flow classes; kind 5 is the four-flow one): the real combine of the four
// flows, the transform taking their latest values.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow4 implements Flow<Object> {
    public final int kind;
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public CombinedFlow4(int kind, Flow[] flows, Function5 transform) {
        this.kind = kind;
        this.flow = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
