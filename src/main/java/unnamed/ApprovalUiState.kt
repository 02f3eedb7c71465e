package unnamed

/**
 * The state of a run that approves a login request (AdLoadTracker's first constructor, the other version's approval
 * runner, which nothing here builds): whether a run is going and whether the last one failed.
 */
data class ApprovalUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)
