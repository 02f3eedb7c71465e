package unnamed

/** Switches the value on in the other version's login flow (RequestCoroutine kind 3). */
data class EnableEvent(val value: Any?) : AuthEvent
