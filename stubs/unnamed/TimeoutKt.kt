// TimeoutKt stands in for kotlinx.coroutines.TimeoutKt: L is withTimeoutOrNull, its block a
// compiled suspend lambda (a Function2 of the scope and the continuation).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object TimeoutKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun L(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
}
