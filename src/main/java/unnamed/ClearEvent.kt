package unnamed

/** Clears the value in the other version's login flow (RequestCoroutine's last kind). */
data class ClearEvent(val value: Any?) : AuthEvent
