package unnamed

/**
 * The server the speed test runs through, as its screen shows it: the server's id, its country's flag,
 * its name as the title, its protocol as the caption (the screen has its own texts for a missing title
 * or caption) and its last measured latency.
 */
data class SpeedRoute(
    @JvmField val id: String,
    @JvmField val flag: String?,
    @JvmField val title: String,
    @JvmField val caption: String,
    @JvmField val pingMillis: Int?,
) {
    companion object {
        /** The route of a catalog server; latency maps server endpoints to milliseconds, as the prober records them. */
        @JvmStatic
        fun of(server: Server, latency: Any?): SpeedRoute =
            SpeedRoute(server.id, flagOf(server.countryCode), server.name, server.protocol, (latency as? Map<*, *>)?.get(server.endpoint) as? Int)

        /** The flag emoji of a two-letter country code (regional indicator letters), or null for another code. */
        @JvmStatic
        fun flagOf(countryCode: String): String? {
            if (countryCode.length != 2 || !countryCode.all { it in 'A'..'Z' || it in 'a'..'z' }) return null
            return countryCode.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        }
    }
}
