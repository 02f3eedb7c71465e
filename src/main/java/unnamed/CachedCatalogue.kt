package unnamed

/**
 * What a request that may have reloaded the bootstrap answers (ApiServiceDefaults.executeWithRetry, the other
 * version's): the bootstrap it finally ran under (config, the reloaded one after a retry) with the request's
 * payload, details and extras. DeviceSessionLambda connects with its config.
 */
data class CachedCatalogue(
    val config: BootstrapConfig,
    val payload: Any?,
    val details: Any?,
    val extras: Any?,
)
