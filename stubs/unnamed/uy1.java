// uy1 stands in for kotlinx.coroutines.flow.Flow (its obfuscated name).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface uy1 extends Flow<Object> {
    // collect as R8 left it named (a).
    @SuppressWarnings("unchecked")
    default Object a(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation<?> continuation) {
        return collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
