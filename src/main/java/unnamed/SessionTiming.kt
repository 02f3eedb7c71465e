package unnamed

/** How long a session's retry waits (ms); 0 when it has none. */
class SessionTiming(@JvmField val durationMs: Long)
