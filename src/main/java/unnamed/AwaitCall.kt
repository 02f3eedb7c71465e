package unnamed

import kotlinx.coroutines.CoroutineScope

/** Calls a suspending wait (such as the engine's admission of the previous run) inside a timeout. */
class AwaitCall(@JvmField val call: suspend () -> Any?, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = call()
}
