package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The other version's VPN screen model as its method references call it: connect, apply a pending server,
 * reconnect, disconnect, refresh, and connect over a verified route offer. It only keeps the screen state.
 */
class VpnStatusController(
    @JvmField val verifier: RouteVerifier? = null,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    @JvmField
    val state: MutableStateFlow<VpnUiState> = MutableStateFlow(VpnUiState())

    fun connect() {
        update { VpnUiState(it.pendingServer, it.routeInfo, true, false, false) }
    }

    fun applyServer(server: String) {
        update { VpnUiState(null, it.routeInfo, it.connecting, it.disconnecting, it.connectRefused) }
    }

    fun reconnect() {
        update { VpnUiState(it.pendingServer, it.routeInfo, true, false, false) }
    }

    fun disconnect() {
        update { VpnUiState(it.pendingServer, it.routeInfo, false, true, false) }
    }

    fun refresh() {
        update { VpnUiState(it.pendingServer, it.routeInfo, it.connecting, it.disconnecting, false) }
    }

    /** A connect over a route may start while nothing else runs. */
    fun canConnect(state: VpnUiState, route: RouteInfo): Boolean =
        !state.connecting && !state.disconnecting && route.routes.isNotEmpty()

    fun connectOver(route: RouteInfo) {
        update { VpnUiState(it.pendingServer, route, true, false, false) }
    }

    private inline fun update(change: (VpnUiState) -> VpnUiState) {
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, change(current))) {
                return
            }
        }
    }
}
