package unnamed

/** The network state while no network is available. */
object NoNetwork
