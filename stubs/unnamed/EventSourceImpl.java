// Stand-in for kotlinx.coroutines' JobSupport as AppUtils.attachListener reads it (the real class is internal API):
// register is invokeOnCompletion, the handler called with the cause (null on success) once the job completes.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventSourceImpl {
    Object register(Function1 handler);
}
