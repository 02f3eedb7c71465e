package unnamed

/** Clears the local account data. */
object ClearData : AuthEvent
