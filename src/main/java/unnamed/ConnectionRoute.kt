package unnamed

/** Where a connection went: the profile, its node, kind and country, and when. */
data class ConnectionRoute(
    @JvmField val profileId: String,
    @JvmField val nodeId: String? = null,
    @JvmField val kind: String,
    @JvmField val countryCode: String? = null,
    @JvmField val connectedAt: String,
)
