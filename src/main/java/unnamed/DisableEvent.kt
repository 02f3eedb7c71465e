package unnamed

/** Switches the value off in the other version's login flow (RequestCoroutine kind 4). */
data class DisableEvent(val value: Any?) : AuthEvent
