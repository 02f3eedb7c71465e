package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The managed peer's merged coroutines (TunnelPeer, the other version's). Kind 0 ends the peer's scope and waits
 * for its work (close runs it blocking, and runBlocking waits for the child). Kinds 1 to 3 follow what isActive
 * reads (the routing session, the cache's unavailable state, its staleness) and cancel the peer once it no longer
 * holds.
 */
class PeerTask(@JvmField val peer: TunnelPeer, @JvmField val completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val owner = scope as CoroutineScope
        if (kind == 0) {
            return owner.launch { peer.scope.coroutineContext[Job]?.cancelAndJoin() }
        }
        val watched: StateFlow<*> = when (kind) {
            1 -> peer.routingAccess.stateFlow.stateFlow
            2 -> peer.cache.unavailableState.stateFlow
            else -> peer.cache.stale
        }
        return owner.launch { watched.collect { if (!peer.isActive()) peer.cancel() } }
    }
}
