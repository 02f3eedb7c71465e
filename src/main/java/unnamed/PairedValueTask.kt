package unnamed

/**
 * Sign-ins with two values. Kind 0 (sendRequest): a Google ID token (second) with its nonce
 * (first). Kind 1 (submitCredentials): e-mail (first) and password (second).
 */
class PairedValueTask(
    private val store: AccountStore,
    private val first: String?,
    private val second: String?,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> store.runOperation(AccountValue.Pending(SetupStatus.authenticating), store.getGeneration(), null) {
            store.api.googleLogin(requireNotNull(second), first)
        }
        1 -> store.runOperation(AccountValue.Pending(SetupStatus.authenticating), store.getGeneration(), first) {
            store.api.passwordLogin(requireNotNull(first), requireNotNull(second))
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
