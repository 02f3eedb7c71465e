package unnamed

/**
 * The connection as Home shows it: its phase, whether the user has it on, the switch ticket that
 * a toggle may stop, a stop still under way, whether the location may be switched now, the
 * countries of the servers it may switch to, the server it goes to, and whether Home offers the
 * automatic location (a location switch then connects by itself).
 */
data class HomeConnection(
    val phase: ConnectionPhase = ConnectionPhase.NotConnected,
    val isOn: Boolean = false,
    val ticket: SwitchTicket? = null,
    val stopPending: Boolean = false,
    val locationSwitching: Boolean = false,
    val countries: List<String> = emptyList(),
    val server: Server? = null,
    val automatic: Boolean = false
) {
    /** A start may be made while nothing is on and no stop is under way. */
    fun canStart(): Boolean =
        !isOn && !stopPending && (phase == ConnectionPhase.NotConnected || phase == ConnectionPhase.Failed)
}
