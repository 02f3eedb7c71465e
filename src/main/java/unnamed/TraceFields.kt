package unnamed

/** Reading Cloudflare's `cdn-cgi/trace` body: one `key=value` pair a line. */
object TraceFields {
    @JvmField val IPV4_PATTERN = Regex("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}")

    // Hex groups and colons, an embedded IPv4 tail allowed; the address itself is checked by the pattern only.
    @JvmField val IPV6_PATTERN = Regex("[0-9A-Fa-f:]*:[0-9A-Fa-f:]*(\\d{1,3}(\\.\\d{1,3}){3})?")

    /** The value of the first `key=` line, trimmed; null when no line has the key or its value is blank. */
    @JvmStatic
    fun lineValue(body: String, key: String): String? =
        body.lineSequence()
            .map { it.trim() }
            .firstOrNull { it.startsWith("$key=") }
            ?.substringAfter('=')
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
}
