package unnamed

/** Shows one login request. */
data class OpenRequest(val requestId: String) : AuthEvent
