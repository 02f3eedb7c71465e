package unnamed

/** Hides the recovery prompt. */
object Dismiss : AuthEvent
