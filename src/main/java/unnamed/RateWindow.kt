package unnamed

/** A pair of counts over a time window (first, second), checked against a limit window of the same shape. */
data class RateWindow(@JvmField val first: Long, @JvmField val second: Long)
