package unnamed

/**
 * The login flow the sign-in status screen follows (a browser or QR login): its status ("idle" and
 * "complete", or "starting", "denied", "expired", "cancelled" and the steps between), the key of its latest
 * event (a link to open), and whether it starts by itself.
 */
data class LoginFlowState(
    val status: String = "idle",
    val eventKey: String? = null,
    val autoStart: Boolean = false,
)
