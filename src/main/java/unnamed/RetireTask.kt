package unnamed

import kotlinx.coroutines.CoroutineScope

/** Clears Home's proof once its attempt was retired. */
class RetireTask(@JvmField val owner: ConnectionManager, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.proofResult.value = null
    }
}
