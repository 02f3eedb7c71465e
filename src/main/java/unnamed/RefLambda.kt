package unnamed

/**
 * The other version's check of a routing transaction's applied flag (RoutingApplyCoroutine hands kind 1 to the
 * transaction runner, which nothing here builds); its body was not recovered. The same kind-tagged carrier as
 * PeerLambda.
 */
typealias RefLambda = PeerLambda
