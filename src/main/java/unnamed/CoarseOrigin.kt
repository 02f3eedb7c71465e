package unnamed

/** Where the server places the request by its IP, coarsely (whole degrees), for the map. */
data class CoarseOrigin(
    @JvmField val countryCode: String,
    @JvmField val latitude: Int,
    @JvmField val longitude: Int,
    @JvmField val accuracy: String,
)
