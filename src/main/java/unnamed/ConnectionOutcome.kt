package unnamed

/** How an automatic connection ended: connected or failed (status), why, after how many attempts, how long it took and on which network. */
data class ConnectionOutcome(
    val status: String,
    val reason: String?,
    val attempts: Int,
    val durationMs: Long,
    val networkType: String?
)
