package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One shared request for a server connection: the connection being prepared and the result every caller
 * of the same key awaits (fail completes it with the error).
 */
class ServerConnectionRequest(@JvmField val connection: AutoCloseable) {
    @JvmField
    val result: Outcome = Outcome()

    class Outcome {
        private val deferred = CompletableDeferred<Any?>()

        fun complete(value: Any?): Boolean = deferred.complete(value)

        fun fail(error: Throwable): Boolean = deferred.completeExceptionally(error)

        suspend fun await(): Any? = deferred.await()
    }
}
