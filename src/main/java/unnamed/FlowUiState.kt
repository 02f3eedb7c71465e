package unnamed

/** The quick sign-in flow as the account screen shows it. */
data class FlowUiState(
    // "idle" or "complete" when no flow is shown.
    val status: String = "idle",
    val displayCode: String? = null,
    val retryAfter: String? = null,
    val nativeChallenge: String? = null,
    val loading: Boolean = false,
    val isProof: Boolean = false,
    val stepKind: String? = null,
    val stepHint: String? = null,
    val needsPassword: Boolean = false,
    val message: String? = null,
)
