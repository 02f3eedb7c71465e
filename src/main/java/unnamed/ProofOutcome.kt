package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The answer of one proof run: whether the proof passed, or the failure that ended the run. */
class ProofOutcome {
    private val result = CompletableDeferred<Boolean>()

    fun complete(passed: Boolean): Boolean = result.complete(passed)

    fun fail(error: Throwable): Boolean = result.completeExceptionally(error)

    suspend fun await(): Boolean = result.await()
}
