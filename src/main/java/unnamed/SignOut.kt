package unnamed

/** Signs out of the account. */
object SignOut : AuthEvent
