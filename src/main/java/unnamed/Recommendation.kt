package unnamed

/** A checked recommendation set, the request's coarse origin when asked for, and the server's signed token. */
data class Recommendation(
    @JvmField val recommendations: RecommendationResponse,
    @JvmField val origin: CoarseOrigin?,
    @JvmField val signedToken: String?,
)
