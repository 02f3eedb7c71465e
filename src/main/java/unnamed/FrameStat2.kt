package unnamed

/**
 * A session outcome reported to the plugin that started it: the outcome's name, its reason (null when none),
 * how many attempts were made, how long the session ran (ms) and the endpoints sampled (null when none).
 */
data class FrameStat2(
    @JvmField val outcome: String,
    @JvmField val reason: String?,
    @JvmField val attempts: Int,
    @JvmField val durationMs: Long,
    @JvmField val samples: List<Any?>?,
)
