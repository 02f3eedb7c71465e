package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Follows a recovery's new request (next) until its start has ended: a proven tunnel ends the
 * recovery; a failed one also disconnects the request while it is still the current one.
 */
class RecoveryTask(
    @JvmField val recovery: RecoveryHandle,
    @JvmField val owner: ConnectionManager,
    @JvmField val next: ActiveConnectionInfo,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val supervisor = owner.supervisor ?: return
        val status = supervisor.status.first { it.phase != TunnelPhase.Connecting }
        recovery.close()
        if (status.phase != TunnelPhase.Protected && owner.currentRequest.get() === next) {
            owner.disconnectNow()
        }
    }
}
