package unnamed

/** Opens the delete-account dialog. */
object RequestAccountDeletion : AuthEvent
