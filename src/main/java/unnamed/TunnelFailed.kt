package unnamed

/** The tunnel stopped on an error; the message says why, when there is one. */
data class TunnelFailed(val message: String?) : TunnelState
