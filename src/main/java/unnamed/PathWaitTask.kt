package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits (within the caller's time limit) for a usable physical path while the condition holds (kind 20, the
 * one built): polls the path source every 50 ms and answers the first path it gives; null once the condition
 * fails.
 */
class PathWaitTask(
    private val condition: () -> Boolean,
    private val pathSource: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        while (condition()) {
            val path = pathSource()
            if (path != null) return path
            delay(50L)
        }
        return null
    }
}
