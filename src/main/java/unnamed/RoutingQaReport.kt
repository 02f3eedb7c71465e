package unnamed

/** A routing QA report: the peer counts of a prepared routing policy, which RoutingQaLogger logs. */
class RoutingQaReport(@JvmField val peerCounts: RoutingQaPeerCounts)
