package unnamed

/** Where the route of a connection stands: unknown, idle, connecting, up since a time, stopped or failed. */
sealed interface RouteState {
    /** A route being set up has no outcome yet. */
    fun isPending(): Boolean = false
}

object RouteUnknown : RouteState

object RouteIdle : RouteState

object RouteConnecting : RouteState {
    override fun isPending(): Boolean = true
}

object RouteStopped : RouteState

/** The route is up since since (clock reading). */
data class RouteWithTime(@JvmField val since: Long) : RouteState

/** The route failed, for reason. */
data class RouteFailed(@JvmField val reason: Any?) : RouteState
