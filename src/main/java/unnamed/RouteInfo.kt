package unnamed

/**
 * A route offer for a connect: the routes it holds, the token it was issued with, and when it expires
 * (epoch milliseconds). An expired or empty offer is not used.
 */
class RouteInfo(
    @JvmField val routes: List<Any?>,
    @JvmField val token: String?,
    @JvmField val expiresAt: Long,
) {
    fun isExpired(): Boolean = System.currentTimeMillis() >= expiresAt
}
