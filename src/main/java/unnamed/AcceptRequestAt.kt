package unnamed

/** Approves the login request with this id. */
data class AcceptRequestAt(val requestId: String) : AuthEvent
