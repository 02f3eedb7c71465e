package unnamed

/**
 * The plan of one home start: the engine runs it made so far (the last is stopped before the
 * next), whether it resumed an earlier request, and whether a rules-first start may be retried.
 */
class ProofPlan {
    @JvmField
    var resumed: Boolean = false

    @JvmField
    var retryRequested: Boolean = false

    @JvmField
    var engaged: Boolean = false

    @JvmField
    val runs: MutableList<EngineRun> = ArrayList()

    /** A rules-first start may be made, and retried once, until one engages the tunnel. */
    fun canRetryRulesFirst(): Boolean = !engaged && runs.size < 2
}
