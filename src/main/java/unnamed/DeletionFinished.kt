package unnamed

/** An account deletion attempt has ended. */
data class DeletionFinished(val succeeded: Boolean) : AuthEvent
