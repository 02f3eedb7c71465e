package unnamed

/** The signed-in account's plan as Home and the settings screen read it: the plan id and what it entitles to. */
data class AccountInfo(@JvmField val planId: String, @JvmField val entitlements: List<String> = emptyList()) {
    companion object {
        @JvmStatic
        fun of(account: Account): AccountInfo = AccountInfo(account.plan)
    }
}
