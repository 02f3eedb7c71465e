// rx7 stands in for kotlinx.coroutines statics that R8 merged under this name: h is ProducerScope.awaitClose, which
// suspends until the channel closes and then runs the unregister block.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class rx7 {
    private rx7() {}

    @SuppressWarnings("unchecked")
    public static Object h(ProducerScope<?> producer, Function0 block, Continuation<?> continuation) {
        return ProduceKt.awaitClose(producer, block, (Continuation) continuation);
    }
}
