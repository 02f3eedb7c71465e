package unnamed

/**
 * Everything Home shows: the selected server, the connection, the start gate, and the panel's
 * sheets, notices and banners, the running tunnel's traffic totals. canCancel: a start under way may be cancelled; managed: the
 * system's always-on VPN holds the connection; detail: the connection details panel.
 */
data class HomeUiState(
    val server: Server?,
    val connection: HomeConnection = HomeConnection(),
    val gate: StartGate = GatePending,
    val selection: SelectionState = SelectionState(),
    val core: ConfigServiceState = ConfigServiceState(),
    val panel: HomePanel = HomePanel(),
    val banners: Any? = null,
    val proofPhase: ProofPhase = ProofPhase.Idle,
    val subscription: Any? = null,
    val wake: Any? = null,
    val traffic: TrafficSample = TrafficSample.EMPTY
) {
    val canCancel: Boolean
        get() = connection.phase == ConnectionPhase.Connecting || proofPhase == ProofPhase.AwaitingProof

    val managed: Boolean
        get() = panel.managed

    val detail: Any?
        get() = if (server != null && connection.isOn) InfoDetail(server.name, server.countryCode, server.protocol) else null
}
