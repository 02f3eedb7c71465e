package unnamed

/**
 * Sort keys that put servers matching a wanted value first: kind 12 matches the country code,
 * kind 13 the server name. A match sorts as 0, anything else as 1.
 */
class SortKey(@JvmField val wanted: String?, @JvmField val kind: Int) : (Server) -> Comparable<*>? {
    override fun invoke(server: Server): Comparable<*>? {
        val value = when (kind) {
            12 -> server.countryCode
            13 -> server.name
            else -> throw IllegalArgumentException("unknown sort key $kind")
        }
        return if (wanted != null && value.equals(wanted, ignoreCase = kind == 12)) 0 else 1
    }
}
