package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The end of a run's probing, cancelled or not: a run that was stopped, replaced, aborted (a stop
 * not handed on) or failed computes no results (stopped), and when the tunnel was enabled before it
 * began (restoreEnabled) the selection's server is asked for again.
 */
class ProbeCleanup(
    @JvmField val target: ProxySession,
    @JvmField val owner: ProxyConnectionService,
    @JvmField val aborted: BooleanRef,
    @JvmField val stopped: BooleanRef,
    @JvmField val failed: BooleanRef,
    @JvmField val restoreEnabled: Boolean,
    @JvmField val settings: SelectionState,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (target.currentStatus() != ProxySessionStatus.Active || aborted.value || failed.value) {
            stopped.value = true
        }
        val serverId = settings.serverId
        if (stopped.value && restoreEnabled && serverId != null) {
            owner.sendCommand(ConnectRequest(serverId, settings.override ?: "", target, true))
        }
    }
}
