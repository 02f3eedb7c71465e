package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits on a rules-first start: for a valid proof of the marked run, and for the tunnel to come
 * up under an admitted marker. A wait that runs out of time gives false.
 */
object RulesFirst {
    suspend fun awaitProof(marker: RulesMarker, proofs: Flow<Any?>, remaining: Long, onTimeout: () -> Any?): Boolean {
        if (remaining <= 0L) {
            onTimeout()
            return false
        }
        val proof = withTimeoutOrNull(remaining) {
            proofs.first { it is ProofResult && it.isValid() && it.run?.marker === marker }
        }
        if (proof == null) {
            onTimeout()
            return false
        }
        return true
    }

    suspend fun awaitTunnel(marker: RulesMarker, tunnelState: StateFlow<TunnelState>, remaining: Long): Boolean {
        if (remaining <= 0L) {
            return false
        }
        val up = withTimeoutOrNull(remaining) {
            combine(tunnelState, marker.admission) { state, admission -> state to admission }.first { (state, admission) ->
                admission == AdmissionState.Admitted && state !is TunnelFailed &&
                    state != TunnelIdle && state != TunnelStarting && state != TunnelStopping
            }
        }
        if (up != null) {
            marker.tunnelUp.value = true
        }
        return up != null
    }
}
