package unnamed

/**
 * A server offered to a latency probe. [key] names it to the core's probe config (a server entry
 * or share link) and keys its measured delay.
 */
data class ProbeCandidate(val key: String)
