package unnamed

/** Approves the login request currently shown. */
object AcceptRequest : AuthEvent
