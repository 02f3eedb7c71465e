package unnamed

/**
 * The login flow the account screen follows (a login request or browser sign-in): its status ("idle"
 * and "complete", or "starting", "denied", "expired", "cancelled" and the steps between), the key of
 * its latest event (a link to open), and whether it starts by itself.
 */
data class ConfirmationState(
    val status: String = "idle",
    val eventKey: String? = null,
    val autoStart: Boolean = false,
)
