package unnamed

/** Denies the login request currently shown. */
object RejectRequest : AuthEvent
