package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** withAccount's body: the block runs for the account it was asked for, and counts only if that account is still signed in. */
class AccountTask(
    private val store: AccountStore,
    private val block: suspend (String?) -> Any?,
    private val accountId: String?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = store.runSafely {
        val result = block(accountId)
        if (store.store.read().account?.id != accountId) throw CancellationException("Account changed")
        result
    }
}
