package unnamed

/** A server row's latency as the list shows it: not measured, being measured, failed, or measured (PingResult). */
interface PingState
