package unnamed

import kotlinx.coroutines.CoroutineScope

/** A check of a run, by kind: 12 a connected candidate hands its tunnel back in time (true when it did). */
class ProxyConfirmTask(@JvmField val owner: ProxyConnectionService, @JvmField val target: ProxySession, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        12 -> owner.sendWithTimeout(target, true)
        else -> throw IllegalArgumentException("unknown check $kind")
    }
}
