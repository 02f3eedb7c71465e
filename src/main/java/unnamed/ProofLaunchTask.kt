package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The proof run a probe launches on its executor. The run itself is the other version's ProofProbe.runProof,
 * which nothing here builds: the task ends the outcome with that failure, so a waiter does not hang.
 */
class ProofLaunchTask(
    private val probe: Any,
    private val deadline: Long,
    private val target: Any?,
    private val cancel: ProofCancelToken,
    private val strict: Boolean,
    private val outcome: ProofOutcome,
    private val active: AtomicBoolean,
) : Runnable {
    override fun run() {
        outcome.fail(UnsupportedOperationException("the proof run is the other version's ProofProbe"))
    }
}
