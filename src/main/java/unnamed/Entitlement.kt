package unnamed

/** The account's access: "free" or "premium", whether it is active, and when a premium one ends. */
data class Entitlement(
    @JvmField val tier: String,
    @JvmField val active: Boolean,
    @JvmField val expiresAt: String? = null,
)
