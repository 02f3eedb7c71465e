package unnamed

/** The login-requests view: shown or not, busy or not, and whether its prompt is up. */
data class RecoveryState(
    val isVisible: Boolean = false,
    val isProcessing: Boolean = false,
    val promptVisible: Boolean = false,
)
