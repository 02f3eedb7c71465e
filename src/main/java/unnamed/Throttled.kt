package unnamed

/** The server asked to wait before the session is checked again. */
class Throttled(@JvmField val retryAt: Long = 0L) : AccountValue {
    /** retryAt as an instant; null when the server named no time. */
    val retryAfter: java.time.Instant? get() = if (retryAt > 0L) java.time.Instant.ofEpochMilli(retryAt) else null
}
