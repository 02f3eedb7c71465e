package unnamed

/**
 * The config the other version's routing recovery (RoutingRecoveryJob, which nothing builds) brings a
 * connection back to: its id, its label and where its routes come from.
 */
class OptimalConfig(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val routeSource: RouteSource,
) {
    /** Makes a route for a recovery attempt; null when none can be made now. */
    fun interface RouteSource {
        fun createRoute(): Route?
    }

    /** A route a recovery attempt runs on: its lease, its physical path and whether it is usable. */
    interface Route {
        suspend fun awaitLease(): Any?

        fun physicalPath(): Any?

        fun isAvailable(): Boolean
    }
}
