package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits, by kind: 3 until the transport's tunnel is up (the candidate connected). */
class AwaitConnected(@JvmField val owner: ProxyConnectionService, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> owner.transport.first { it == TunnelUp }
        else -> throw IllegalArgumentException("unknown wait $kind")
    }
}
