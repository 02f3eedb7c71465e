package unnamed

/**
 * Home's status, by kind. 0 makes the connection as shown from (access there, supervisor status,
 * pending start, latest proof, switch ticket): a tunnel the supervisor reports up shows Protected
 * only with a valid proof; a pending start shows Connecting before the supervisor has begun.
 * 1 makes the screen's state from (start gate, catalog, selection, core state, connection): the
 * selected server (or the first offered) and the countries a switch may go to.
 */
class StatusMerger(@JvmField val owner: ConnectionManager, completion: Any?, @JvmField val kind: Int) :
    suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = when (kind) {
        0 -> connection(a == true, b as SupervisorStatus, c as PendingStart?, d as ProofResult?, e as SwitchTicket?)
        1 -> screen(a as StartGate, b as ServerCatalog, c as SelectionState, d as ConfigServiceState, e as HomeConnection)
        else -> throw IllegalArgumentException("unknown status $kind")
    }

    private fun connection(
        access: Boolean,
        status: SupervisorStatus,
        pending: PendingStart?,
        proof: ProofResult?,
        ticket: SwitchTicket?
    ): HomeConnection {
        val starting = pending is StartRequest
        val stopping = pending is StopRequested && status.phase != TunnelPhase.Idle
        val phase = when {
            stopping -> ConnectionPhase.Stopping
            status.phase == TunnelPhase.Idle -> if (starting) ConnectionPhase.Connecting else ConnectionPhase.NotConnected
            status.phase == TunnelPhase.Connecting -> ConnectionPhase.Connecting
            status.phase == TunnelPhase.Protected ->
                if (proof != null && proof.isValid()) ConnectionPhase.Protected else ConnectionPhase.ConnectedUnverified
            status.phase == TunnelPhase.Recovering -> ConnectionPhase.Restoring
            else -> ConnectionPhase.Failed
        }
        val running = status.phase == TunnelPhase.Connecting || status.phase == TunnelPhase.Protected ||
            status.phase == TunnelPhase.Recovering
        return HomeConnection(
            phase = phase,
            isOn = starting || running,
            ticket = status.ticket ?: ticket,
            stopPending = stopping,
            locationSwitching = access && (phase == ConnectionPhase.Protected || phase == ConnectionPhase.ConnectedUnverified)
        )
    }

    private fun screen(
        gate: StartGate,
        catalog: ServerCatalog,
        selection: SelectionState,
        core: ConfigServiceState,
        connection: HomeConnection
    ): HomeUiState {
        val offered = HomeRules.serversFor(catalog, selection)
        val server = catalog.find(selection.serverId) ?: offered.firstOrNull()
        val countries = offered.map { it.countryCode.uppercase() }.filter { it.isNotBlank() }.distinct()
        val automatic = owner.autoConnect != null && offered.isNotEmpty()
        return HomeUiState(server, connection.copy(countries = countries, server = server, automatic = automatic), gate, selection, core)
    }
}
