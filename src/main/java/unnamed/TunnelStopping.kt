package unnamed

/** The tunnel service is taking the tunnel down. */
object TunnelStopping : TunnelState
