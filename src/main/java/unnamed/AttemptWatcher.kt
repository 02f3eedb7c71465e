package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Watches a rules-first attempt (holder) of request: when the engine rejects or expires its
 * marker, the proof it gave no longer counts and is cleared.
 */
class AttemptWatcher(
    @JvmField val holder: Ref<ProofAttempt>,
    @JvmField val owner: ConnectionManager,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val marker: RulesMarker?,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val marker = marker ?: return
        val decision = marker.admission.first { it != AdmissionState.Pending }
        if (decision == AdmissionState.Rejected || decision == AdmissionState.Expired) {
            val proof = owner.proofResult.value
            if (proof != null && proof.run?.marker === marker) {
                owner.proofResult.compareAndSet(proof, null)
            }
        }
    }
}
