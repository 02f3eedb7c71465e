package unnamed

/** Closes the confirmation step. */
object DismissConfirmation : AuthEvent
