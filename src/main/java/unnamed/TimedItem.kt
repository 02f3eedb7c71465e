package unnamed

/** An item fetched with the time it was issued (timestamp); the newest one not older than a minimum is kept. */
data class TimedItem(@JvmField val timestamp: Long, @JvmField val value: Any?)
