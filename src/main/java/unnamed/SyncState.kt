package unnamed

/** Progress of the sign-in flow as the account screen shows it. */
data class SyncState(
    val inProgress: Boolean = false,
    // "idle" or "complete" when no step is running.
    val status: String = "idle",
    val showResult: Boolean = false,
)
