package unnamed

/** What a recovery reports to the backend: its outcome, the network type, the generation and the time it took. */
data class RecoveryReport(
    @JvmField val outcome: String,
    @JvmField val networkType: String?,
    @JvmField val generation: Long,
    @JvmField val elapsedMs: Long,
    @JvmField val detail: String?,
)
