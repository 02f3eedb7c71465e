package unnamed

/** Takes a proof attempt's result: it becomes Home's proof while the attempt (holder) is the active one of a live request. */
class AttemptCallback(
    @JvmField val owner: ConnectionManager,
    @JvmField val holder: Ref<ProofAttempt>,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val attempt = holder.value
        if (attempt != null && owner.activeAttempt === attempt && owner.isActive(request)) {
            owner.proofResult.value = result as ProofResult?
        }
        return Unit
    }
}
