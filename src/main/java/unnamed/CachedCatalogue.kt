package unnamed

/**
 * What a request that may have reloaded the bootstrap answers (ApiServiceDefaults.executeWithRetry): the bootstrap
 * it finally ran under (config, the reloaded one after a retry) with the recommendation's set (payload), coarse
 * origin (details) and signed token (extras). DeviceSessionLambda connects with its config.
 */
data class CachedCatalogue(
    val config: BootstrapConfig,
    val payload: Any?,
    val details: Any?,
    val extras: Any?,
)
