/*
 * Runs one candidate probe in the background and waits for its first result through a shared
 * ChannelGate, for up to two seconds. If every candidate has already been attempted, it waits a
 * bounded extra time. It returns a SessionState holding the caught map, whether every candidate
 * finished with nothing caught, and whether a full two-second wait ended empty. The background
 * task is awaited in finally before invoke returns or throws.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SessionProbe(
    private val timeoutMs: Long,
    private val config: Function4<Any?, Any?, Any?, Any?, Any?>?,
    private val network: ApiDefaults<*, *>,
    private val candidates: ArrayList<Any?>,
    private val deadlineMs: Long,
    private val tracker: AutoConnectCoordinator
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val gate = ChannelGate()
        val job = scope.async(block = CandidateProbeTask(config, candidates, network, tracker, gate, null, 7))

        try {
            var caught: Map<*, *>? = Delays.withTimeout(minOf(2000L, timeoutMs)) {
                gate.collect()
            }
            // Once the attempt mask covers every candidate, wait a little longer, bounded by the deadline
            if (caught == null && config != null) {
                val size = candidates.size
                if (!network.disabled && size in 2..6) {
                    val masks = network.masks
                    // For 3 candidates the full mask is (1 shl 3) - 1 = 7, binary 111, so the
                    // extra wait starts only when all three bits are set.
                    if (masks != null && masks.attemptedMask().toLong() == (1L shl size) - 1L) {
                        // A deadline that has already passed gives a negative remainder, which is
                        // clamped to a zero-length wait below.
                        val remaining = deadlineMs - tracker.currentTimeMs().toLong()
                        caught = Delays.withTimeout(
                            minOf(2200L, if (remaining < 0L) 0L else remaining),
                            LateResultWait(gate, null, 1)
                        )
                    }
                }
            }

            val others = caught ?: MatcherUtils.EMPTY_MAP
            val allEnabled = if (caught == null && config != null && !network.disabled) {
                val size = candidates.size
                size in 2..6 && (network.masks?.finishedMask()?.toLong()) == (1L shl size) - 1L
            } else {
                false
            }

            val result = SessionState(others, allEnabled, caught == null && timeoutMs >= 2000L)
            return result
        } finally {
            awaitJobCompletion(job)
        }
    }
}
