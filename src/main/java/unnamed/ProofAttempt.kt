package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One proof of one engine run. await proves the run (on the io dispatcher, bounded by the
 * deadline) and hands the result to onResult; a retired attempt is never valid again.
 */
class ProofAttempt(
    @JvmField val run: EngineRun,
    @JvmField val host: String,
    @JvmField val service: ProofService,
    @JvmField val scope: CoroutineScope,
    @JvmField val clock: () -> Long,
    @JvmField val onResult: (Any?) -> Any?,
    @JvmField val ioDispatcher: CoroutineDispatcher
) {
    @Volatile
    @JvmField
    var finished: Boolean = false

    @Volatile
    @JvmField
    var retired: Boolean = false

    @Volatile
    @JvmField
    var result: ProofResult? = null

    @Volatile
    @JvmField
    var retiredAs: Milestone? = null

    /**
     * Returns true when the run was proven before the deadline. Without strict, a run that ends
     * while the proof runs still counts by its proof result alone.
     */
    suspend fun await(deadline: Long, strict: Boolean): Boolean {
        val remaining = deadline - clock()
        if (remaining <= 0L || retired) {
            finished = true
            return false
        }
        val proof = withTimeoutOrNull(remaining) {
            withContext(ioDispatcher) { service.prove(run, host, deadline) }
        }
        result = proof
        finished = true
        onResult(proof)
        if (proof == null || !proof.proven) {
            return false
        }
        return !strict || run.isLive()
    }

    fun isValid(): Boolean = !retired && result?.isValid() == true && run.isLive()

    fun retire(milestone: Milestone) {
        if (retired) {
            return
        }
        retired = true
        retiredAs = milestone
        try {
            MilestoneLog.listener?.invoke(milestone, 0)
        } catch (e: Throwable) {
            // milestone reporting is best-effort
        }
    }
}
