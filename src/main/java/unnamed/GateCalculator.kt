package unnamed

/**
 * The start gate from (tunnel state, network): no network closes it; a tunnel that is up opens
 * it (since the wall-clock time it came up); one that is starting or stopping holds it; otherwise
 * a start may be made.
 */
class GateCalculator(@JvmField val owner: ConnectionManager, completion: Any?, @JvmField val kind: Int) :
    suspend (Any?, Any?) -> StartGate {
    private var open: GateOpen? = null

    override suspend fun invoke(state: Any?, network: Any?): StartGate {
        if (state != TunnelUp) {
            open = null
        }
        if (network == false) {
            return GateClosed
        }
        return when (state) {
            TunnelUp -> open ?: GateOpen(owner.wallClock()).also { open = it }
            TunnelStarting, TunnelStopping -> GatePending
            else -> GateReady
        }
    }
}
