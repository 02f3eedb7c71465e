package unnamed

/** Connects request to the server the user picked: the server becomes the selection, then the request starts. */
class ServerConnectTask(
    @JvmField val owner: ConnectionManager,
    @JvmField val serverId: String,
    @JvmField val request: ActiveConnectionInfo,
    completion: Any?,
    @JvmField val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.applyServerOverride(serverId)
        if (owner.isActive(request)) {
            StartCall.launch(owner, request)
        }
    }
}
