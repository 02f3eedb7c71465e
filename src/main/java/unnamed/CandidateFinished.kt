package unnamed

/** A candidate's test is over: what it gave joins the run's history, timed from probeStart (System.nanoTime). */
class CandidateFinished(
    @JvmField val candidate: AutoTestCandidate,
    @JvmField val reachable: Boolean,
    @JvmField val probeStart: Long,
    @JvmField val owner: ProxyConnectionService
) : () -> Any? {
    override fun invoke(): Any? {
        val millis = (System.nanoTime() - probeStart) / 1_000_000L
        owner.updateState { it.copy(current = null, history = it.history + AutoTestResult(candidate, reachable, millis)) }
        return Unit
    }
}
