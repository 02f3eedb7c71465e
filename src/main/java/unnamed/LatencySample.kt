package unnamed

/** A probe's round trip to a profile's endpoint, in milliseconds. */
data class LatencySample(val profileId: String, val latencyMs: Int)
