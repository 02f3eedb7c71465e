package unnamed

/** Starts the other version's login flow with its two arguments (RequestCoroutine kind 0 hands them to a session task). */
data class StartFlowEvent(val first: Any?, val second: Any?) : AuthEvent
