package unnamed

/** Opens the login requests of other devices. */
object ShowLoginRequests : AuthEvent
