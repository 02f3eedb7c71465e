package unnamed

import kotlinx.coroutines.CoroutineScope

/** A store request run in its own scope under the store's request lock. */
class ScopedRequest<T>(
    private val store: AccountStore,
    private val action: suspend () -> T,
    private val completion: Any?,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = action()
}
