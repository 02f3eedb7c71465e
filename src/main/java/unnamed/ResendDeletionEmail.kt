package unnamed

/** Sends the deletion confirmation e-mail again. */
object ResendDeletionEmail : AuthEvent
