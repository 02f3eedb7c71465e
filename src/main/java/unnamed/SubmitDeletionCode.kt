package unnamed

/** Confirms the account deletion with the e-mailed code. */
data class SubmitDeletionCode(val code: String) : AuthEvent
