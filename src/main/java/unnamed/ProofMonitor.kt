package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps proving the tunnel of the proven run (target) while it runs: every period, and after a
 * failure once the backoff has passed. Each proof is published (proofs, results); a failed one
 * is handed on as a ProbeRequest for the home view model to decide on recovery.
 */
class ProofMonitor(
    @JvmField val registry: EngineRegistry,
    @JvmField val service: ProofService,
    scope: CoroutineScope,
    @JvmField val clock: () -> Long,
    ioDispatcher: CoroutineDispatcher,
    @JvmField val awaitAdmission: suspend () -> Any?
) {
    @JvmField
    val target: MutableStateFlow<ProbeTarget?> = MutableStateFlow(null)

    /** The wait before re-proving after a failure; the home view model doubles it up to five minutes. */
    @Volatile
    @JvmField
    var backoff: Long = INITIAL_BACKOFF

    private val latest = MutableStateFlow<ProofResult?>(null)

    val proofs: StateFlow<ProofResult?> = latest

    val results: Flow<ProofResult?> = latest

    private val failures = MutableSharedFlow<ProbeRequest>(extraBufferCapacity = 1)

    val requests: Flow<ProbeRequest> = failures

    init {
        scope.launch(ioDispatcher) {
            target.collectLatest { current ->
                if (current != null) {
                    reprove(current)
                }
            }
        }
    }

    private suspend fun reprove(current: ProbeTarget) {
        val due = current.dueAt ?: (clock() + PERIOD)
        delay(maxOf(0L, due - clock()))
        if (!current.run.isLive()) {
            return
        }
        val result = try {
            service.prove(current.run, current.host, clock() + PROOF_TIMEOUT)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ProofResult(current.run, false, null, clock())
        }
        latest.value = result
        if (result.proven && current.onProof() == true) {
            backoff = INITIAL_BACKOFF
            target.compareAndSet(current, ProbeTarget(current.run, current.host, current.onProof, clock() + PERIOD))
        } else {
            failures.emit(ProbeRequest(this, current))
        }
    }

    fun reset() {
        target.value = null
        backoff = INITIAL_BACKOFF
        latest.value = null
    }

    /** The last proof, when it was made for run. */
    fun resultFor(run: EngineRun): ProofResult? = latest.value?.takeIf { it.run === run }

    companion object {
        const val INITIAL_BACKOFF = 20000L
        const val PERIOD = 60000L
        const val PROOF_TIMEOUT = 15000L
    }
}
