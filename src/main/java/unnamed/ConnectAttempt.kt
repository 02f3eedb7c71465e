package unnamed

/**
 * The other version's connect attempt for a session (store, session, config, timeout, bootstrap,
 * completion), run by the store once it may connect. Its body is not built, so running it fails.
 */
class ConnectAttempt(
    @JvmField val store: AccountStore,
    @JvmField val session: VpnSession,
    @JvmField val config: Any?,
    @JvmField val timeoutMs: Long,
    @JvmField val bootstrap: ConnectionBootstrap,
    @JvmField val continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        throw UnsupportedOperationException("the other version's connect attempt")
}
