package unnamed

/** Signs out to sign in with another account. */
object SwitchAccount : AuthEvent
