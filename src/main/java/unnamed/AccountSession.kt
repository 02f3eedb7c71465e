package unnamed

/** The account session a VPN access was resolved to: the account it belongs to. */
data class AccountSession(@JvmField val accountId: String)
