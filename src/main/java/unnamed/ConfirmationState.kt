package unnamed

/** The confirmation (step-up) flow as the account screen shows it: busy or not, and its step. */
data class ConfirmationState(
    val isProcessing: Boolean = false,
    // null when no confirmation is open; "confirmation" while the user is asked to confirm.
    val step: String? = null,
)
