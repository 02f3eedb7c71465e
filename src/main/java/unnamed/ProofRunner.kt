package unnamed

/**
 * Runs the proof of an automatic connect for owner until deadline; invoked with the caller's continuation
 * as compiled code calls a suspend lambda. The answer is whether the proof passed.
 */
class ProofRunner(
    @JvmField val owner: ConnectionOwner2,
    @JvmField val probe: Any?,
    @JvmField val deadline: Long,
    @JvmField val continuation: Any?,
) : (Any?) -> Any? {
    override fun invoke(completion: Any?): Any? = owner.now() < deadline && owner.proofPasses(probe)
}
