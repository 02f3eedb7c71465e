package unnamed

import mobile.RoutingApplyTransaction

/** The core's apply transaction over the routing journal. */
class RoutingApplyTransactionHandle(@JvmField val transaction: RoutingApplyTransaction) {
    /** Applies the policy the session staged, through the session's plan; answers the core's result. */
    fun applySession(session: RoutingSession): String {
        val staged = requireNotNull(session.plan.staged) { "routing policy not prepared" }
        return transaction.apply(staged, session.plan)
    }
}
