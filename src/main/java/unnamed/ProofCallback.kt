package unnamed

import java.util.concurrent.CancellationException

/**
 * One start of the home tunnel as the supervisor runs it for request: finds the server (the one
 * the start resumes, else the selected one, else the first offered), has the core build its
 * config, hands the ready start to the tunnel service (submitAction) and connects with proof.
 * A cancelled callback (the start was replaced or stopped) does nothing more.
 */
class ProofCallback(
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val manager: ConnectionManager,
    @JvmField val plan: ProofPlan,
    @JvmField val supervisor: TunnelSupervisor
) {
    @Volatile
    @JvmField
    var cancelled: Boolean = false

    fun cancel() {
        cancelled = true
    }

    suspend fun run(serverId: String?, deadline: Long): Boolean {
        val owner = manager
        val server = (if (serverId != null) owner.findServer(serverId, request) else null)
            ?: owner.findSelectedServer(request)
            ?: HomeRules.serversFor(owner.catalog.value, owner.selection.value).firstOrNull()
        if (cancelled || !owner.isActive(request)) {
            return false
        }
        if (server == null) {
            // without a server no config can be made
            failStart(ErrorCode.CONFIG_INVALID)
            return false
        }
        owner.applyConfig(server, request)
        val ready = owner.pendingStart.value as? ReadyStart
        if (cancelled || ready == null || ready.request !== request) {
            return false
        }
        val selected = owner.selection.value
        val profile = ConnectProfile(server, selected.override ?: selected.profile)
        supervisor.profile = profile
        supervisor.route = request.route
        owner.submitAction(ready)
        val connected = owner.connectServer(request, profile, ready.config, ready.endpoint ?: server.endpoint, plan, deadline)
        if (!connected && !cancelled) {
            failStart(ErrorCode.CONNECTION_TIMEOUT)
        }
        return connected
    }

    private fun failStart(code: ErrorCode) {
        val start = manager.pendingStart.value as? StartRequest ?: return
        if (ConnectionManager.sessionOf(start) === request) {
            manager.failSession(start, code)
        }
    }
}
