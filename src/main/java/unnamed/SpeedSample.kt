package unnamed

/**
 * One timed transfer. [timing] is the server's own processing time in ms (Server-Timing), or null
 * when it sent none.
 */
data class SpeedSample(
    val bytes: Long,
    val durationMs: Long,
    val timing: Double?,
    val direction: Direction,
) {
    /**
     * Bits per second. The server's processing time is taken off the duration when it is shorter;
     * a zero duration counts as 1 ms.
     */
    fun throughput(): Double {
        val server = timing ?: 0.0
        val ms = durationMs.toDouble().let { if (server in 0.0..<it) it - server else it }.coerceAtLeast(1.0)
        return bytes * 8.0 * 1000.0 / ms
    }
}
