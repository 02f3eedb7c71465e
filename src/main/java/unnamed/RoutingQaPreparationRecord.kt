package unnamed

/** One preparation as its trace logs it: the trace's version, each stage with its status and counts, and how it ended. */
data class RoutingQaPreparationRecord(val version: Int, val stages: List<String>, val outcome: String)
