package unnamed

/** A latency probe over the server runs. */
object PingMeasuring : PingState
