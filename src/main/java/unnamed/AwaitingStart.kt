package unnamed

/**
 * A request that waits for its config; it expires at expiresAt on the manager's clock. It is the
 * connect the screen asks VPN consent for when the app has none yet.
 */
class AwaitingStart(
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val expiresAt: Long
) : StartRequest(), ConnectConsentRequest
