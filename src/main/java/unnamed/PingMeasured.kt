package unnamed

/** Emitted by SpeedTester before the transfers: the round trip of a 1-byte download, or null. */
data class PingMeasured(val latencyMs: Int?)
