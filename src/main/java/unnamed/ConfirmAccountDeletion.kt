package unnamed

/** Deletes the account with the password typed in the dialog. */
object ConfirmAccountDeletion : AuthEvent
