package unnamed

/** A signed list of API origins, newer by revision, and how often to look for a newer one. */
data class OriginConfig(
    @JvmField val revision: Long,
    @JvmField val origins: List<String>,
    @JvmField val refreshIntervalSeconds: Long,
    @JvmField val metadata: String?,
)
