package unnamed

/**
 * What the tunnel supervisor reports: the phase of the tunnel it runs, the ticket of a location
 * switch under way, and the request whose start is pending.
 */
data class SupervisorStatus(
    val phase: TunnelPhase = TunnelPhase.Idle,
    val ticket: SwitchTicket? = null,
    val pending: ActiveConnectionInfo? = null
)
