package unnamed

/** Submits the value in the other version's login flow (RequestCoroutine kind 8). */
data class SubmitEvent(val value: Any?) : AuthEvent
