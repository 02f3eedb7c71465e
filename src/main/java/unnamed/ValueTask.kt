package unnamed

/** Kind 0: asks the server to send a password reset to the e-mail address. */
class ValueTask(
    private val store: AccountStore,
    private val value: String?,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> store.api.requestPasswordReset(requireNotNull(value))
        else -> throw IllegalArgumentException("kind $kind")
    }
}
