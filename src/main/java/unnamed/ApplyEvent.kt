package unnamed

/** Applies the value in the other version's login flow (RequestCoroutine kind 6). */
data class ApplyEvent(val value: Any?) : AuthEvent
