package unnamed

/** Asks whether the account e-mail has been verified meanwhile; sends nothing. */
object CheckEmail : AuthEvent
