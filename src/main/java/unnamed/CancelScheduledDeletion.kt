package unnamed

/** Cancels the account's scheduled deletion (the settings notice's button). */
object CancelScheduledDeletion : AuthEvent
