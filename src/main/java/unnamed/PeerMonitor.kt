package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import mobile.PeerHandshakeObservation

/**
 * Watches the tunnel's peer while the tunnel is Protected: every interval it asks the core
 * whether the peer went silent (no handshake since the last look) and reports a silent peer.
 */
class PeerMonitor(@JvmField val interval: Long = 30000L) {
    suspend fun watch(
        status: StateFlow<SupervisorStatus>,
        observe: () -> PeerHandshakeObservation,
        onSilent: () -> Unit
    ) {
        // each look checks the observation the previous one took
        var observation = observe()
        while (true) {
            delay(interval)
            if (status.value.phase == TunnelPhase.Protected && observation.silent()) {
                onSilent()
            }
            observation = observe()
        }
    }
}
