package unnamed

/** A latency probe over the servers [keys] (their ids): [running] until it has ended. */
data class TestProgress(val keys: Set<String>, val running: Boolean)
