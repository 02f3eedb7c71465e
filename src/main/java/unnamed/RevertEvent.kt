package unnamed

/** Reverts the value in the other version's login flow (RequestCoroutine kind 10). */
data class RevertEvent(val value: Any?) : AuthEvent
