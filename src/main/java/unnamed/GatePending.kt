package unnamed

/** The tunnel is starting or stopping; the gate waits for it to settle. */
object GatePending : StartGate() {
    override fun isHeld(): Boolean = true
}
