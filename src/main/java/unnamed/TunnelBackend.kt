package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The tunnel service as the home screen asks it: may a start be made for this access session,
 * stop the tunnel it runs (startFollows: a switch, whose start comes next), and the tunnel's states
 * as the service publishes them.
 */
interface TunnelBackend {
    val states: Flow<TunnelState>

    fun canStart(session: VpnSession): Boolean

    fun stop(startFollows: Boolean)
}
