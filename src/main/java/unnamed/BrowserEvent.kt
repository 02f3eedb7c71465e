package unnamed

/** Continues the other version's login flow in the browser (RequestCoroutine kind 1). */
data class BrowserEvent(val value: Any?) : AuthEvent
