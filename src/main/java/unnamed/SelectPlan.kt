package unnamed

/** Chooses a plan to buy. */
data class SelectPlan(val planId: String) : AuthEvent
