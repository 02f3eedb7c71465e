// Stand-in for kotlinx.coroutines' withTimeoutOrNull under the name its callers use (withTimeout gives null once the
// time is up): the real function.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Delays {
    @JvmStatic
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
