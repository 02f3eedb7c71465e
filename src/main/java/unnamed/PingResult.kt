package unnamed

/** The server's measured latency, in milliseconds. */
data class PingResult(@JvmField val value: Int) : PingState
