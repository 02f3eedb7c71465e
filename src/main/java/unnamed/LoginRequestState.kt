package unnamed

/**
 * What the login-on-another-device flow shows (the other version's LoginPoller): idle, pending, completing,
 * paused, unknown, expired, complete, denied or cancelled; the formatted code and the link to enter it at, when
 * the request expires and is polled next, and whether a poll is running or the last one failed.
 */
data class LoginRequestState(
    val state: String = "idle",
    val code: String? = null,
    val link: String? = null,
    val expiresAt: String? = null,
    val nextPollAt: String? = null,
    val busy: Boolean = false,
    val failed: Boolean = false,
)
