package unnamed

/** Connects request to a server with a profile kind: both become the selection, then the request starts. */
class ProfileConnectTask(
    @JvmField val owner: ConnectionManager,
    @JvmField val serverId: String,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val profile: String?,
    completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (profile != null) {
            owner.applyProfileOverride(profile)
        }
        owner.applyServerOverride(serverId)
        if (owner.isActive(request)) {
            StartCall.launch(owner, request)
        }
    }
}
