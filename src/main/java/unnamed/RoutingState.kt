package unnamed

/**
 * Where the other version's routing controller (RoutingController2.kt, which nothing calls) is: waiting
 * on a reservation, handed a stopped run's lease, or armed; token is the routing's digest.
 */
sealed class RoutingState(@JvmField val token: ByteArray) {
    fun token(): ByteArray = token
}
