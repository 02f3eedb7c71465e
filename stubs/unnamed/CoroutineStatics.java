// CoroutineStatics stands in for kotlinx.coroutines statics that R8 merged into one class: h is ProducerScope.awaitClose, which
// suspends until the channel closes and then runs the unregister block; j is ExecutorsKt.from (an executor as a
// dispatcher) and e SupervisorJob().
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class CoroutineStatics {
    private CoroutineStatics() {}

    @SuppressWarnings("unchecked")
    public static Object h(ProducerScope<?> producer, Function0 block, Continuation<?> continuation) {
        return ProduceKt.awaitClose(producer, block, (Continuation) continuation);
    }

    public static CoroutineDispatcher j(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }
}
