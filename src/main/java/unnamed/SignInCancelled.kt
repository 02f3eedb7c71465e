package unnamed

/** The user closed the Google account picker; not a failure, so no message is shown. */
object SignInCancelled
