package unnamed

/** The last recommendation the server issued, kept with the automatic choice it was asked for. */
data class RecommendationCache(
    @JvmField val selection: Candidate,
    @JvmField val recommendation: RecommendationResponse,
)
