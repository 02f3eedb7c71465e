package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 1: confirms the e-mail with the code or link token, then reloads the account. */
class CodeRequestTask(
    private val store: AccountStore,
    private val code: String?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            val result = store.api.verifyEmail(requireNotNull(code))
            store.loadAccount()
            result
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
