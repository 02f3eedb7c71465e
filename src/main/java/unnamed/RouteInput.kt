package unnamed

/** The route inputs of Home's state: the current and last route, the traffic window and its limit (null when there is none). */
class RouteInput(
    @JvmField val route: RouteState,
    @JvmField val lastRoute: RouteState,
    @JvmField val window: RateWindow,
    @JvmField val limit: RateWindow?,
)
