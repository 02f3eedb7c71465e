package unnamed

/** A built config ready to start for its request, with the proof attempt that will watch it. */
class ReadyStart(
    @JvmField val config: String,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val attempt: ProofAttempt? = null,
    @JvmField val serverId: String? = null,
    @JvmField val region: String? = null,
    @JvmField val endpoint: String? = null
) : StartRequest()
