package unnamed

/** The tunnel service is bringing the tunnel up. */
object TunnelStarting : TunnelState
