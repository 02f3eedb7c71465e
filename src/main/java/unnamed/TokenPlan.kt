package unnamed

/** The plan of an account token: "free" or "premium", whether it is a trial, and its premium domain. */
data class TokenPlan(val name: String, val isTrial: Boolean = false, val domain: String? = null)
