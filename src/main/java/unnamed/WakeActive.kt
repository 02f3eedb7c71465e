package unnamed

/** The wake controller is bringing the tunnel back, in the given mode. */
data class WakeActive(val mode: WakeMode)
