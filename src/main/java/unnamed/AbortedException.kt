package unnamed

/** An operation given up on purpose; RoutingController does not report it as a failure. */
class AbortedException(message: String? = null) : Exception(message)
