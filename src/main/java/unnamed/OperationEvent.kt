package unnamed

/** One step of account setup as the tracker sees it; a failure carries its category, HTTP status and reason. */
data class OperationEvent(
    val operation: SetupPhase,
    val phase: OperationPhase,
    val category: FailureCategory? = null,
    val status: Int? = null,
    val reason: AccountFailureReason? = null,
)
