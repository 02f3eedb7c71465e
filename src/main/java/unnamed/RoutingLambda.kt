package unnamed

/**
 * The other version's routing rollback step (RoutingApplyCoroutine hands kind 5 to the transaction runner, which
 * nothing here builds); its body was not recovered. The same kind-tagged carrier as PeerLambda.
 */
typealias RoutingLambda = PeerLambda
