package unnamed

/** What the plan status card shows: the account's data quota and its entitlement (tier "free"/"premium", active, expiry). */
data class PlanAccount(
    @JvmField val quota: Quota? = null,
    @JvmField val subscription: Entitlement? = null,
)
