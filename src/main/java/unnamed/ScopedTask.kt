package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Home's scoped jobs, by kind (the view model is first or second, as each call site gives it):
 * 17 follows the supervisor (first): a proven tunnel ends the proof wait and its pending start;
 * 18 resumes a queued switch whenever the start mode (first) allows starting now;
 * 19 runs an action (second) once the stop job (first) is done;
 * 20 is the proof wait of a request (second): it ends when the tunnel's peer proves itself, and
 *    times out (showing why) after two minutes;
 * 22 runs a task (first), reporting its failure;
 * 24 clears the stop notice after three seconds unless a newer stop replaced its marker (second);
 * 25 expires a start (second) that no config reached before its expiry.
 */
class ScopedTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> {
                val supervisor = first as TunnelSupervisor
                val owner = second as ConnectionManager
                supervisor.status.collect { status ->
                    if (status.phase == TunnelPhase.Protected && owner.proofPhase.value == ProofPhase.AwaitingProof) {
                        owner.cancelProofWait()
                        val start = owner.pendingStart.value
                        if (start is ReadyStart && start.attempt != null) {
                            owner.dismissStart(start)
                        }
                    }
                }
            }
            18 -> {
                val owner = second as ConnectionManager
                (first as Flow<StartGateMode>).collect { mode ->
                    if (mode == StartGateMode.START_NOW) owner.resumePending()
                }
            }
            19 -> {
                (first as Job?)?.join()
                (second as () -> Unit)()
            }
            20 -> {
                val owner = first as ConnectionManager
                val request = second as ActiveConnectionInfo
                val baseline = owner.proofBaseline.get()
                val proved = withTimeoutOrNull(PROOF_WAIT) {
                    owner.proofGate.first { it != baseline && it != PeerProof.EMPTY }
                }
                if (proved != null) {
                    owner.expireProofWait()
                } else if (owner.isActive(request) && owner.proofPhase.compareAndSet(ProofPhase.AwaitingProof, ProofPhase.TimedOut)) {
                    owner.connectError.value = ConnectError(ErrorCode.CONNECTION_TIMEOUT)
                    owner.notice.value = FailureNotice(ErrorCode.CONNECTION_TIMEOUT)
                }
            }
            22 -> {
                val owner = second as ConnectionManager
                try {
                    (first as suspend () -> Unit)()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: IOException) {
                    owner.reportIoError(e)
                } catch (e: Exception) {
                    owner.onFailure(e)
                }
            }
            24 -> {
                val owner = first as ConnectionManager
                delay(3000L)
                owner.stopMarker.compareAndSet(second, null)
            }
            25 -> {
                val owner = first as ConnectionManager
                val awaiting = second as AwaitingStart
                delay(maxOf(0L, awaiting.expiresAt - owner.clock()))
                if (owner.pendingStart.value === awaiting) {
                    owner.disconnectNow()
                    owner.proofPhase.value = ProofPhase.TimedOut
                    owner.connectError.value = ConnectError(ErrorCode.CONNECTION_TIMEOUT)
                    owner.notice.value = FailureNotice(ErrorCode.CONNECTION_TIMEOUT)
                }
            }
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }

    companion object {
        const val PROOF_WAIT = 120000L
    }
}
