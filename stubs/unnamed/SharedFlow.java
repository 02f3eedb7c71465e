// SharedFlow stands in for kotlinx.coroutines.flow.SharedFlow and its collect, as R8 left it a static
// (l): the flow handed to the collector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface SharedFlow extends Flow<Object> {
    @SuppressWarnings("unchecked")
    static Object l(Flow flow, FlowCollector collector, Continuation<?> continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
