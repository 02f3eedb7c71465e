package unnamed

/** A route a session gate checks a process against: the traffic guard token it was opened under. */
class RouteEntry(@JvmField val token: TrafficGuardToken?)
