package unnamed

/** Closes the delete-account dialog without deleting. */
object CancelAccountDeletion : AuthEvent
