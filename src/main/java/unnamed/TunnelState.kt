package unnamed

/** The tunnel service's state as the home screen and the probes see it. */
interface TunnelState
