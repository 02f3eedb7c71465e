package unnamed

/** One session event recorded for diagnostics: its name, the session id and when it happened (clock ms, at least 1). */
data class FrameStat(@JvmField val event: String, @JvmField val sessionId: Long, @JvmField val at: Long)
