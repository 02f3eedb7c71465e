package unnamed

/**
 * The auto-test as its screen shows it: where the run is, the candidates it tests, the one under
 * test, what each tested candidate gave, the ranked results of a finished run, and a notice.
 */
data class ProxyState(
    val runState: RunState = RunState.Idle,
    val candidates: List<AutoTestCandidate> = emptyList(),
    val current: AutoTestCandidate? = null,
    val history: List<AutoTestResult> = emptyList(),
    val results: List<AutoTestResult> = emptyList(),
    val notice: String? = null
) {
    /** The run's candidates it could not test, having no server to connect through (the phase column's failures). */
    fun failures(): List<AutoTestResult> = history.filter { it.candidate.serverId == null }
}
