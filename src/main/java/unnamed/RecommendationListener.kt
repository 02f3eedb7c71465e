package unnamed

/** Told the coarse origin a fetched recommendation reports (the map's position). */
fun interface RecommendationListener {
    fun onRecommendation(origin: CoarseOrigin)
}
