package unnamed

/** Queries the value in the other version's login flow (RequestCoroutine kind 11). */
data class QueryEvent(val value: Any?) : AuthEvent
