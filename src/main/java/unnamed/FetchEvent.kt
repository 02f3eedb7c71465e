package unnamed

/** Asks the other version's login flow to fetch the value (RequestCoroutine kind 2). */
data class FetchEvent(val value: Any?) : AuthEvent
