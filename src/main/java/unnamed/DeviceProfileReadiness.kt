package unnamed

/**
 * The other version's wait for a device's connection profiles to be ready (store, session, bootstrap,
 * completion, kind), run under a stop deadline. Its body (AccountStore.runReadiness) is not built, so
 * running it fails.
 */
class DeviceProfileReadiness(
    @JvmField val store: AccountStore,
    @JvmField val session: VpnSession,
    @JvmField val bootstrap: ConnectionBootstrap,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        throw UnsupportedOperationException("the other version's profile readiness wait")
}
