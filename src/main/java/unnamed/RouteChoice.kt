package unnamed

/** The connection record the user's route selection points at now (ConnectionContainer.selection). */
class RouteChoice(@JvmField val state: ConnectionState?)
