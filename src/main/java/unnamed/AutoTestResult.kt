package unnamed

/** What testing one candidate gave: whether its tunnel held, and how long the test took. */
data class AutoTestResult(val candidate: AutoTestCandidate, val reachable: Boolean, val millis: Long)
