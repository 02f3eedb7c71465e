package unnamed

/**
 * Stale under the same config revision: the caller refreshes the bootstrap and passes it to
 * rebuild, which checks the already fetched set again without a new request.
 */
class RecommendationRetryException(@JvmField val rebuild: (BootstrapConfig) -> Recommendation) :
    IllegalStateException("recommendation needs a refreshed bootstrap")
