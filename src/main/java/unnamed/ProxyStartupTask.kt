package unnamed

import kotlinx.coroutines.CoroutineScope

/** What the auto-test view model starts with, by kind: 1 notes each change of the transport (not before since). */
class ProxyStartupTask(@JvmField val owner: ProxyConnectionService, @JvmField val since: Long, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> owner.transport.collect { owner.noteTransportChange(since) }
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }
}
