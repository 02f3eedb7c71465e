package unnamed

/** The last recommendation the server issued, kept with the automatic choice it was asked for. */
data class RecommendationCache(
    @JvmField val selection: RouteSelection,
    @JvmField val recommendation: RecommendationResponse,
)
