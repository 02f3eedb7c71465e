package unnamed

/** The server scheduled the deletion instead of deleting at once. */
data class DeletionPending(val deletion: Any?) : AuthEvent
