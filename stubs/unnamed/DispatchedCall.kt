// Stand-in for the Compose text field's dispatched block (AccountVaultCoroutine.syncSelection runs it with
// withContext on the suggester's context): runs the call and gives its result.
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchedCall<T>(
    @JvmField val owner: Any?,
    @JvmField val call: suspend () -> T,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = call()
}
