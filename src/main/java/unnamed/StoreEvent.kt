package unnamed

/** Stores the value in the other version's login flow (RequestCoroutine kind 7). */
data class StoreEvent(val value: Any?) : AuthEvent
