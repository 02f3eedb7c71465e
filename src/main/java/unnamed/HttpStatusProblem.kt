package unnamed

/** The speed-test endpoint answered with a non-2xx status. */
data class HttpStatusProblem(val code: Int)
