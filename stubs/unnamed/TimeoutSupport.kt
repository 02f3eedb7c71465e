// Stand-in for kotlinx.coroutines' TimeoutKt as SuspendStateTask calls it: withTimeout runs the block and cancels it
// with a TimeoutCancellationException when the time runs out.
package unnamed

import kotlinx.coroutines.CoroutineScope

object TimeoutSupport {
    @JvmStatic
    suspend fun withTimeout(millis: Long, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withTimeout(millis, block)
}
