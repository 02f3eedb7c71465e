package unnamed

/** No tunnel runs. */
object TunnelIdle : TunnelState
