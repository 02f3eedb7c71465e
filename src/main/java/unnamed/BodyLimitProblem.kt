package unnamed

/** A response body ran past the bytes allowed for it. */
data class BodyLimitProblem(val limit: Long)
