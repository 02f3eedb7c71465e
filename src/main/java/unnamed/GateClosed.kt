package unnamed

/** Starting is not possible (the tunnel failed or no network). */
object GateClosed : StartGate()
