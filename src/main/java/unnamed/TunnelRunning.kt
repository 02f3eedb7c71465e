package unnamed

/** The tunnel is up (TunnelUp): it holds the engine's command socket, so no latency probe may take it. */
typealias TunnelRunning = TunnelUp
