package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Waits for a launched proof's answer (run within the probe's time left); a cancelled wait cancels the proof. */
class ProofAwait(
    private val outcome: ProofOutcome,
    private val target: Any?,
    private val cancel: ProofCancelToken,
    private val probe: Any,
    private val active: AtomicBoolean,
    private val deadline: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            return outcome.await()
        } catch (e: Throwable) {
            cancel.cancel()
            throw e
        }
    }
}
