package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A run's cleanups, one at a time on the run's scope. completion settles when a cleanup finished
 * the run; a cleanup that did not (a quarantined one) leaves it open for the next.
 */
class DrainQueue(private val scope: CoroutineScope) {
    private val mutex = Mutex()
    private val finished = CompletableDeferred<Boolean>()

    val completion: Drain = object : Drain {
        override suspend fun await(): Boolean = finished.await()
    }

    fun enqueue(cleanup: suspend (CleanupLedger) -> Boolean): Drain {
        val result = CompletableDeferred<Boolean>()
        scope.launch {
            val done = try {
                mutex.withLock { cleanup(CleanupLedger()) }
            } catch (e: Throwable) {
                result.completeExceptionally(e)
                return@launch
            }
            if (done) {
                finished.complete(true)
            }
            result.complete(done)
        }
        return object : Drain {
            override suspend fun await(): Boolean = result.await()
        }
    }
}
