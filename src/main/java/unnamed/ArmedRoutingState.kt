package unnamed

/** The routing holds its network. */
class ArmedRoutingState(token: ByteArray) : RoutingState(token)
