package unnamed

/**
 * Home's switches, by kind: 11 carries out a queued switch (value): its server becomes the
 * selection, a running tunnel is stopped, and its request starts; 12 starts a request (value)
 * without the supervisor: the selected server's config goes straight to the tunnel service, and the
 * start's outcome is reported (AutoConnectRunner.reportStart).
 */
class SwitchTask(@JvmField val owner: ConnectionManager, @JvmField val value: Any?, completion: Any?, @JvmField val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            11 -> {
                val queued = value as QueuedSwitch
                owner.applyServerOverride(queued.serverId)
                if (owner.isConnecting()) {
                    owner.supervisor?.stopTunnel(startFollows = true)?.join()
                }
                if (owner.isActive(queued.request)) {
                    StartCall.launch(owner, queued.request)
                }
            }
            12 -> {
                val request = value as ActiveConnectionInfo
                val server = owner.findSelectedServer(request)
                    ?: HomeRules.serversFor(owner.catalog.value, owner.selection.value).firstOrNull()
                    ?: return
                owner.applyConfig(server, request)
                val ready = owner.pendingStart.value as? ReadyStart
                if (ready != null && ready.request === request) {
                    owner.submitAction(ready)
                    // how the start goes is reported as an automatic connection's outcome is
                    owner.autoConnect?.let { runner -> owner.launchTask { runner.reportStart(owner, request) } }
                }
            }
            else -> throw IllegalArgumentException("unknown switch $kind")
        }
    }
}
