package unnamed

/** A start refused for a reason the user must fix. */
data class StartBlocked(val reason: BlockReason)
