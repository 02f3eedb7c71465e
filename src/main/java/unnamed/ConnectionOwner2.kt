package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The other version's owner of an automatic connect (ConnectionManager.connectAction): its controller, the
 * engine watcher and physical path state, the proof guard supplier and proof, the clock and grace time, and
 * the attempt counter. reset starts the counting over.
 */
class ConnectionOwner2(
    @JvmField val controller: Any?,
    @JvmField val watcher: Any?,
    @JvmField val pathState: Any?,
    @JvmField val guardProvider: () -> Any?,
    private val proof: (Any?) -> Boolean,
    private val clock: () -> Long,
    private val grace: Long,
) {
    @JvmField
    var attemptNumber: Int = 0

    fun now(): Long = clock()

    /** How long past the attempt's deadline the engine may still report its start. */
    fun graceTime(): Long = grace

    /** Another attempt is allowed while the deadline has not passed. */
    fun canRetry(deadline: Long, graceDeadline: Long): Boolean = now() < deadline && now() < graceDeadline

    fun reset() {
        attemptNumber = 0
    }

    /** Waits for the engine to settle: one interval, at most timeout (ms). */
    suspend fun awaitSettled(timeout: Long, probe: Any?, interval: Long, limit: Long) {
        delay(minOf(interval, timeout).coerceAtLeast(0L))
    }

    /** The settle a commit asks for needs no wait of its own: the run settles through awaitSettled after the commit. */
    fun settle(timeout: Long, probe: Any?) {}

    fun proofPasses(probe: Any?): Boolean = proof(probe)

    /** The first state of source that match accepts, or null once deadline has passed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitState(source: Any?, match: suspend (Any?) -> Boolean, deadline: Long): Any? =
        withTimeoutOrNull((deadline - now()).coerceAtLeast(0L)) {
            (source as Flow<Any?>).first { match(it) }
        }
}
