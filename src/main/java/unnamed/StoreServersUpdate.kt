package unnamed

/**
 * The other version's store update that deploys a batch of managed servers within totalTimeoutSeconds
 * (ServerDirectory.collectServers); its body was never recovered and nothing here deploys, so running it throws.
 */
class StoreServersUpdate(
    @JvmField val totalTimeoutSeconds: Long,
    @JvmField val directory: Any?,
    @JvmField val options: BatchDeployOptions,
    @JvmField val servers: List<*>,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = throw UnsupportedOperationException("the other version's batch deploy")
}
