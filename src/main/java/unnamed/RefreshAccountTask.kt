/*
 * Runs a suspend task chosen by kind.
 */
package unnamed

/** Kind 1: reloads the signed-in account (refreshAccount). */
class RefreshAccountTask(
    private val store: AccountStore,
    private val completion: Any?,
    private val kind: Int,
) : suspend (String?) -> Any? {
    /**
     * accountId is ignored; kind 1 reloads the account and any other kind throws.
     */
    override suspend fun invoke(accountId: String?): Any? = when (kind) {
        1 -> store.loadAccount()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
