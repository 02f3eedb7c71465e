package unnamed

/** The account's subscription: when it ends and whether its entitlements are active. */
data class Subscription(
    val expiresAt: String? = null,
    val entitlements: Entitlements? = null,
) {
    data class Entitlements(val active: Boolean)
}
