package unnamed

/**
 * Whether the home screen may start a tunnel now. Open: a tunnel is up (a toggle stops it);
 * Pending: the tunnel state is still changing; Closed: starting is not possible.
 */
sealed class StartGate {
    /** A gate that is held waits for the tunnel to settle before anything is started. */
    open fun isHeld(): Boolean = false

    /** An open gate (a tunnel runs) stops it first; any other gate starts at once. */
    fun startMode(): StartGateMode = if (this is GateOpen) StartGateMode.STOP_FIRST else StartGateMode.START_NOW
}
