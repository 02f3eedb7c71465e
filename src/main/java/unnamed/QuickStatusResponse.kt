package unnamed

/** The server's answer to a quick flow status poll. */
data class QuickStatusResponse(
    val requestId: String,
    val displayCode: String?,
    val status: String,
    val expiresAt: String,
    val retryAfter: String? = null,
    val result: Result? = null,
    val grant: QuickGrant? = null,
    val codeRejected: Boolean = false,
) {
    /** The session the completed flow signed in with. */
    data class Result(val verification: String, val session: Any?)
}
