package unnamed

/** Sends the verification e-mail again. */
object SendEmailCode : AuthEvent
