package unnamed

/** The delays measured, in ms, by candidate key (empty when no server answered). */
data class ProbeMeasured(val delays: Map<String, Int>) : ProbeResult
