// FlowOps stands in for kotlinx.coroutines.flow statics that R8 merged into one class (FlowKt: first, first with a
// predicate, stateIn, combine). It forwards to the real library. withContext is the name some callers give to
// first(flow, predicate): the two were merged under one name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowOps {
    private FlowOps() {}

    /** Flow.first(): the first value, suspending until there is one. */
    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** Flow.first(predicate): the first value the predicate accepts. */
    public static Object awaitFirst(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** Flow.first(predicate), under the merged name. */
    public static Object withContext(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** Flow.stateIn(scope, started, initialValue). */
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** combine(flow1, ..., flow5, transform). */
    public static Flow combine(Flow flow1, Flow flow2, Flow flow3, Flow flow4, Flow flow5, Function6 transform) {
        return FlowKt.combine(flow1, flow2, flow3, flow4, flow5, transform);
    }
}
