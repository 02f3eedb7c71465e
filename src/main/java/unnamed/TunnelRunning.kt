package unnamed

/** The tunnel is up: it holds the engine's command socket, so no latency probe may take it. */
object TunnelRunning : TunnelState
