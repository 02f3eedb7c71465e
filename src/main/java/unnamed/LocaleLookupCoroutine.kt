package unnamed

import kotlinx.coroutines.CoroutineScope

/** Account reloads: kind 0 for readBalanceSnapshot, kind 1 when a quick sign-in did not complete. */
class LocaleLookupCoroutine(
    private val store: AccountStore,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0, 1 -> store.loadAccount()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
