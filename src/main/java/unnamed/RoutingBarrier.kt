package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Work that must finish before the journal is opened or probed again. */
class RoutingBarrier {
    private val done = CompletableDeferred<Unit>()

    fun open() {
        done.complete(Unit)
    }

    suspend fun await() {
        done.await()
    }
}
