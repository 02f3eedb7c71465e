package unnamed

/** Cancels a login request this device started. */
data class CancelRequest(val requestId: String) : AuthEvent
