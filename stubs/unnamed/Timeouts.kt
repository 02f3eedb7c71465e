// Timeouts stands in for kotlinx.coroutines.TimeoutKt (a name given per file): runWithTimeout is the real
// withTimeoutOrNull, called as compiled code calls it, the block being a compiled suspend lambda and the
// caller's continuation passed last.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runWithTimeout(timeMillis: Long, block: Any?, completion: Continuation<*>): Any? =
        (::awaitWithin as (Long, Any?, Continuation<*>) -> Any?)(timeMillis, block, completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun awaitWithin(timeMillis: Long, block: Any?): Any? =
        withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
}
