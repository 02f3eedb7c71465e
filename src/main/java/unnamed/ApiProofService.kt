package unnamed

import java.util.concurrent.CancellationException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Proves a run's tunnel through the API: once the tunnel service reports the tunnel up (before
 * the deadline), the API's connectivity check must answer through it. A tunnel that fails or does
 * not come up in time, or a check that fails, is no proof.
 */
class ApiProofService(
    @JvmField val api: ApiService,
    @JvmField val tunnelStates: Flow<TunnelState>,
    @JvmField val clock: () -> Long,
    @JvmField val isStale: (TunnelState) -> Boolean = { false }
) : ProofService {
    override suspend fun prove(run: EngineRun, host: String, deadline: Long): ProofResult {
        // a tunnel the service reports failed is no proof either (the wait ends there), unless the
        // failure is an earlier run's, still showing (isStale); nor is the earlier run's tunnel still up
        val up = withTimeoutOrNull(maxOf(0L, deadline - clock())) {
            tunnelStates.first { (it == TunnelUp || it is TunnelFailed) && !isStale(it) }
        }
        val proven = up == TunnelUp && run.isLive() && try {
            api.checkConnectivity()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            false
        }
        return ProofResult(run, proven, null, clock())
    }
}
