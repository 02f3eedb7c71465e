package unnamed

/** The recommendation no longer matches the bootstrap (other revision, unknown profile). */
class RecommendationStaleException : IllegalStateException("stale recommendation")
