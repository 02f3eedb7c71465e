package unnamed

/** A routing failure that leaves effects uncertain: it poisons the routing and names what failed. */
class RoutingFault(message: String, @JvmField val marker: Any?, cause: Throwable? = null) : Exception(message, cause)
