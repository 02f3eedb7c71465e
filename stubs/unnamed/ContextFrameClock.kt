// ContextFrameClock stands in for Compose's MonotonicFrameClock of a coroutine context (ComposeUnitHelpers.k answers it): a is
// withFrameNanos, served by the stand-in runtime's frame timing.
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextFrameClock(@JvmField val context: CoroutineContext) {
    @Suppress("UNCHECKED_CAST")
    fun a(onFrame: Any?, continuation: Continuation<*>): Any? {
        val frame: suspend () -> Any? = { withFrameNanos(onFrame as (Long) -> Any?) }
        return (frame as Function1<Continuation<*>, Any?>).invoke(continuation)
    }
}
