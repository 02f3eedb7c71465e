package unnamed

/** A run as it ended: when it started (wall clock, ms) and its state with every candidate's test. */
data class ResultsSnapshot(val startedAt: Long, val state: ProxyState)
