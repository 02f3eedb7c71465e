package unnamed

import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * What the other version's routing checks its armed network against: the underlying network it was
 * made for, the network bound and claimed, a tracker, and what to do when a probe on it fails.
 */
class RoutingNetworkGuard(
    @JvmField val service: LanbeMexService,
    @JvmField val underlying: ArmedNetwork,
    private val probeFailed: (ArmedNetwork) -> Unit,
) {
    @JvmField val boundNetwork = AtomicReference<ArmedNetwork?>(null)
    @JvmField val claimedNetwork = AtomicReference<ArmedNetwork?>(null)
    @JvmField val tracker = Tracker()

    fun onProbeFailed(network: ArmedNetwork) {
        probeFailed(network)
    }

    class Tracker {
        @JvmField val closed = AtomicBoolean(false)
        @JvmField val network = AtomicReference<ArmedNetwork?>(null)
        @JvmField val armed = AtomicBoolean(false)
    }
}
