package unnamed

/** The transfer sizes of a run and the reading of the server's timing header. */
object SpeedTestConfig {
    /** Download sizes after the warm-up, in bytes; SpeedTester stops early when time runs out. */
    @JvmField
    val DOWNLOAD_SIZES: List<Long> = listOf(100_000L, 1_000_000L, 10_000_000L, 25_000_000L, 100_000_000L)

    @JvmField
    val UPLOAD_SIZES: List<Long> = listOf(100_000L, 1_000_000L, 10_000_000L, 25_000_000L, 50_000_000L)

    /**
     * The `dur` of a Server-Timing header (`cfRequestDuration;dur=12.3`), in ms; null when the
     * header is absent or carries no duration.
     */
    @JvmStatic
    fun parseServerTiming(header: String?): Double? {
        if (header == null) return null
        return Regex("""dur=([0-9]+(?:\.[0-9]+)?)""").find(header)?.groupValues?.get(1)?.toDoubleOrNull()
    }
}
