package unnamed

/** What cached account data is keyed by: the account, its premium domain and the store generation. */
data class AccountCacheKey(val quotaValues: String, val premiumDomain: String?, val accountGeneration: Long)
