package unnamed

import kotlinx.coroutines.CoroutineScope

/** Turns the tunnel on or off for the manager (the probe job VpnStateHandler launches); info is the connection it was asked for. */
class SessionToggle(
    @JvmField val manager: ConnectionManager,
    @JvmField val enabled: Boolean,
    @JvmField val info: ActiveConnectionInfo?,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.requestTunnel(enabled)
    }
}
