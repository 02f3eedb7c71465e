package unnamed

/** Ticks or clears the terms checkbox. */
object ToggleTerms : AuthEvent
