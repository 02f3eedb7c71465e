package unnamed

/**
 * Builds the speed-test screen state from the model's own state, whether runs go through the VPN,
 * the chosen server, the catalog and the run history. The chosen server is the catalog's default
 * until one is picked; it carries the run only while the VPN is on.
 */
class SpeedTestStateCombiner(private val viewModel: SpeedTestViewModel, completion: Any?) :
    suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, vpn: Any?, selectedId: Any?, catalog: Any?, history: Any?): Any? {
        val own = state as DataStoreState
        val servers = catalog as ServerCatalog
        val throughVpn = vpn == true
        val route = servers.find(selectedId as String? ?: servers.defaultId())?.let { SpeedRoute.of(it, servers.latency) }
        @Suppress("UNCHECKED_CAST")
        return SpeedTestUiState(
            running = own.running,
            phase = own.phase,
            result = own.result,
            context = if (throughVpn) VpnContext.INSTANCE else DirectContext.INSTANCE,
            route = route,
            error = own.error,
            routeActive = throughVpn && route != null,
            sheet = own.sheet,
            history = (history as? List<Any?>) ?: emptyList(),
            servers = servers,
        )
    }
}
