package unnamed

/**
 * A connect request of the other version's flow once its profile is resolved (SuspendTask2 stage 6): the config
 * text, the attempt it belongs to, and the profile's id, remote id and key. mask is the Kotlin default-argument
 * mask of the original constructor.
 */
class ResolvedConnectRequest(
    @JvmField val config: String?,
    @JvmField val attempt: Any?,
    @JvmField val extra: Any?,
    @JvmField val profileId: String?,
    @JvmField val remoteId: String?,
    @JvmField val key: String?,
    mask: Int,
)
