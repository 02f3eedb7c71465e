package unnamed

/** Connects again with the server, profile and origin once the switch under way is ended. */
class ReconnectCall(
    @JvmField val owner: ConnectionManager,
    @JvmField val serverId: String,
    @JvmField val profile: String?,
    @JvmField val origin: RequestOrigin?,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        owner.connectWithProfile(serverId, profile, origin)
    }
}
