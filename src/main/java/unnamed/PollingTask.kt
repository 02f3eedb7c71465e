/*
 * Waits for a state matching expected by two routes: an async collector takes the first stateFlow
 * value that StatusClient.compare accepts, while the loop polls checker and tests stateFlow.value.
 * It returns the collector's result, the matching current value, or null when checker is ready but
 * nothing matches.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class PollingTask(
    val cancelled: AtomicBoolean,
    val checker: StatusClient,
    val timeoutMs: Long,
    val intervalMs: Long,
    val stateFlow: StateFlowView,
    val expected: Listener2,
) {

    suspend operator fun invoke(scope: CoroutineScope): Listener2? {
        // UNDISPATCHED runs the collector at once up to its first suspension, so a value that
        // already matches completes it before the loop starts.
        val fetchJob = scope.async(start = CoroutineStart.UNDISPATCHED) {
            stateFlow.first { StatusClient.compare(cancelled, expected, it) }
        }
        try {
            while (true) {
                if (fetchJob.isCompleted || cancelled.get()) return fetchJob.await()

                // Not ready yet: wait briefly for the fetch job, then check again
                if (!checker.isReady(timeoutMs, intervalMs)) {
                    withTimeoutOrNull(250L) { fetchJob.join() }
                    continue
                }

                val v = stateFlow.value as Listener2
                if (StatusClient.compare(cancelled, expected, v)) return v

                if (cancelled.get() || fetchJob.isCompleted) continue

                return null
            }
        } finally {
            fetchJob.cancel()
        }
    }
}
