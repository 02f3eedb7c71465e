package unnamed

/**
 * A run's plan and end, by kind: 11 the candidates, one for each preferred label (first, a list of
 * servers; second, the labels): the first server of that name, or of that host for an unnamed one;
 * 10 the run's results (first, the session; second, the results): the run is completed with them
 * and ends.
 */
class CandidatePlanner(
    @JvmField val owner: ProxyConnectionService,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val results = second as List<AutoTestResult>
            owner.applyToSession(first as ProxySession, { (it as ProxyState).copy(runState = RunState.Completed, current = null, results = results) }, true)
            Unit
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val servers = first as List<Server>
            (second as List<*>).map { label ->
                val server = servers.firstOrNull { it.name == label || it.name.isBlank() && it.host == label }
                AutoTestCandidate(server?.id, label.toString())
            }
        }
        else -> throw IllegalArgumentException("unknown plan $kind")
    }
}
