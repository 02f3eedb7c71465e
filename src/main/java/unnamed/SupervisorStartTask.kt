package unnamed

import kotlinx.coroutines.CoroutineScope

/** The supervisor's start job: runs callback's start (for serverId, or the selection) before deadline and reports how it ended. */
class SupervisorStartTask(
    @JvmField val supervisor: TunnelSupervisor,
    @JvmField val serverId: String?,
    @JvmField val callback: ProofCallback,
    @JvmField val deadline: Long,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val proved = callback.run(serverId, deadline)
        supervisor.finish(callback, proved)
    }
}
