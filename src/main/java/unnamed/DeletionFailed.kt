package unnamed

/** The account deletion failed; message is the string key shown. */
data class DeletionFailed(val message: String?) : AuthEvent
