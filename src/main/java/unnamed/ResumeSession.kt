package unnamed

/** Refreshes the session (pull to refresh). */
object ResumeSession : AuthEvent
