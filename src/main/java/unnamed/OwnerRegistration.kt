package unnamed

/** The owner whose routing is installed: its session, proof and the draft it committed. */
class OwnerRegistration(
    @JvmField val session: RoutingSession,
    @JvmField val owner: EngineGeneration,
    @JvmField val proof: OwnerProof,
    @JvmField val draft: String,
    @JvmField val policy: RoutingPolicy,
) {
    /** The result of settling it, kept so it is settled once. */
    var settled: Boolean? = null
}
