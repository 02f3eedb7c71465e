package unnamed

/**
 * What the policy engine decides from: the account's routing policy, the time (monotonic ms), the
 * choice, the candidates in ranking order, the installed profiles, the connection that last held
 * (pinned), and after probing, when the probes ran and what they measured.
 */
data class PolicyRequest(
    val routingPolicy: String?,
    val now: Long,
    val choice: RouteSelection,
    val candidates: List<CandidateProfile>,
    val installed: List<InstalledProfileSummary>,
    val pinned: ConnectionRecord?,
    val probedAt: Long? = null,
    val latencies: List<LatencySample> = emptyList()
) {
    fun withLatencies(now: Long, samples: List<LatencySample>): PolicyRequest = copy(probedAt = now, latencies = samples)
}
