package unnamed

/** Kind 0: waitForOperation's block; the wait for the sync is all it needs. */
class OperationLambda(
    private val store: AccountStore,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> Unit
        else -> throw IllegalArgumentException("kind $kind")
    }
}
