package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.cancellation.CancellationException

/**
 * Collects the candidates' map (selectCandidates): each partial map goes into results, and the complete one
 * into results and the signal the waiter awaits. Launched as a Function2 (scope, continuation), it runs its
 * body on that continuation.
 */
class CandidateCollector(
    private val candidates: CandidateProvider,
    private val input: List<Any?>,
    private val results: AtomicReference<Map<Any?, Any?>?>,
    private val signal: CompletableDeferred<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun collect() {
        try {
            val map = candidates.collect(input) { results.set(it) }
            results.set(map)
            signal.complete(map)
        } catch (e: CancellationException) {
            signal.cancel(e)
            throw e
        } catch (e: Exception) {
            // The waiter gets the failure; the map collected so far stays in results.
            signal.completeExceptionally(e)
        }
    }
}
