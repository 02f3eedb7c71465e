package unnamed

/** The signed-in account's plan as Home and the settings screen read it: the plan id and what it entitles to. */
data class AccountInfo(@JvmField val planId: String, @JvmField val entitlements: List<String> = emptyList()) {
    companion object {
        @JvmStatic
        // The providers are the token details' (the plan's providers, as the billing manager reads them for a premium token).
        fun of(account: Account, details: TokenDetails? = null): AccountInfo =
            AccountInfo(account.plan, details?.providers?.filterIsInstance<String>() ?: emptyList())
    }
}
