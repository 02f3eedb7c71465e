package unnamed

/** A run's candidates are known: the run is under way with them, nothing tested yet. */
class CandidatesLoaded(@JvmField val kind: Int, @JvmField val candidates: List<AutoTestCandidate>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        (value as ProxyState).copy(runState = RunState.Running, candidates = candidates, current = null, history = emptyList())
}
