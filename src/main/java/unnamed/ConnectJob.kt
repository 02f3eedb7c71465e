package unnamed

import kotlinx.coroutines.CoroutineScope

/** The connect a VpnStatusController starts once a route offer passed its checks: it connects over that route. */
class ConnectJob(
    @JvmField val controller: VpnStatusController,
    @JvmField val route: RouteInfo,
    @JvmField val verifier: RouteVerifier,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.connectOver(route)
    }
}
