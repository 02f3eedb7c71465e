package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.PreparedManagedPeer

/**
 * The prepared managed peer's watch (TunnelPeer launches it once the peer is stored; the other version's): it
 * waits, off the main thread, until the core has retired the peer, then cancels the owner.
 */
class PeerMonitorTask(
    @JvmField val prepared: PreparedManagedPeer,
    @JvmField val owner: TunnelPeer,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (scope as CoroutineScope).launch(Dispatchers.IO) {
            prepared.waitRetired()
            owner.cancel()
        }
}
