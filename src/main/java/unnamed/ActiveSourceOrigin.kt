package unnamed

/** A session opened over the running plain tunnel, which the routed run takes over from. */
class ActiveSourceOrigin(@JvmField val source: RoutingSource)
