package unnamed

/** Kind 0 (syncAccountFast): reloads the account when accountName is the one signed in. */
class TokenSessionLambda(
    private val store: AccountStore,
    private val accountName: String,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> if (store.store.read().account?.email == accountName) store.loadAccount() else null
        else -> throw IllegalArgumentException("kind $kind")
    }
}
