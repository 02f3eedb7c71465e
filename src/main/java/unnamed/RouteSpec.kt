package unnamed

/** An address with its prefix length. */
data class RouteSpec(@JvmField val address: String, @JvmField val prefix: Int)
