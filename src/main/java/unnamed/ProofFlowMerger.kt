package unnamed

/** The newer of Home's own proof and the proof monitor's latest re-proof. */
class ProofFlowMerger(@JvmField val arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(own: Any?, monitored: Any?): Any? {
        val mine = own as ProofResult?
        val latest = monitored as? ProofResult
        return if (latest != null && (mine == null || latest.at >= mine.at)) latest else mine
    }
}
