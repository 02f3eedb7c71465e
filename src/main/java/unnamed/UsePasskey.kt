package unnamed

/** Signs in with a passkey. */
object UsePasskey : AuthEvent
