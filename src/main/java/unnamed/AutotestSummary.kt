package unnamed

/**
 * The summary of an autotest run (AutotestPhaseContent): how many entries it has and those that found a problem;
 * an empty run shows a dash, a run without problems a check mark.
 */
data class AutotestSummary(@JvmField val total: Int, @JvmField val problems: List<Any?>)
