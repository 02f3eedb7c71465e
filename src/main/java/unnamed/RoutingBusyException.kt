package unnamed

/** A routing apply refused because another routing transaction is running. */
class RoutingBusyException(message: String) : IllegalStateException(message)
