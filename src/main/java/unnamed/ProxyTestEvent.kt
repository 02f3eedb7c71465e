package unnamed

/**
 * What the auto-test screen asks of its view model (ProxyConnectionService.onEvent): start a run over
 * the servers, stop it, select a tested server, clear the notice.
 */
sealed class ProxyTestEvent {
    object Start : ProxyTestEvent()

    object Stop : ProxyTestEvent()

    data class Select(val serverId: String) : ProxyTestEvent()

    object Clear : ProxyTestEvent()
}
