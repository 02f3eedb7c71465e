package unnamed

/** The routing waits on its reservation before it can arm. */
class PendingRoutingState(@JvmField val reservation: Any?, token: ByteArray) : RoutingState(token)
