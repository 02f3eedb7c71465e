package unnamed

/**
 * A recommendation the API issued for a config: the recommendation, the coarse origin of the request
 * when the map asked for it (selection), and the server's signed token (pinnedServer).
 */
data class IssuedRecommendation(
    val config: AccountConfig,
    val recommendation: Recommendation,
    val selection: CoarseOrigin?,
    val pinnedServer: String?
)
