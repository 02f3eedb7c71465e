package unnamed

/** A request that waits for its config; it expires at expiresAt on the manager's clock. */
class AwaitingStart(
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val expiresAt: Long
) : StartRequest()
