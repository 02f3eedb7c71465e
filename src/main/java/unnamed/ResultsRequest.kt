package unnamed

/** Takes the run's snapshot for its results. */
class ResultsRequest(@JvmField val startedAt: Long, @JvmField val owner: ProxyConnectionService) : () -> Any? {
    override fun invoke(): Any? = ResultsSnapshot(startedAt, owner.mirrorState.value)
}
