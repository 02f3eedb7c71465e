package unnamed

import kotlinx.coroutines.Job

/**
 * Switches the connection to a picked location: once the old tunnel has stopped (stopJob), the
 * location's first offered server becomes the selection and the new request starts.
 */
class LocationSwitchTask(
    @JvmField val stopJob: Job?,
    @JvmField val owner: ConnectionManager,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val target: LocationTarget,
    completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        stopJob?.join()
        val server = LocationTask.serverIn(owner, target)
        if (server != null) {
            owner.applyServerOverride(server.id)
        }
        if (owner.isActive(request)) {
            StartCall.launch(owner, request)
        }
    }
}
