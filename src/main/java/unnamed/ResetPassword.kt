package unnamed

/** Sends a password reset e-mail to the address typed in. */
object ResetPassword : AuthEvent
