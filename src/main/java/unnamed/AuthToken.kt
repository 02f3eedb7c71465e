package unnamed

/** The signed-in account as the account check reads it: its owner, plan, e-mail verification, billing and token details. */
data class AuthToken(
    val owner: Account,
    val plan: TokenPlan,
    val verificationStatus: String,
    val billing: Subscription? = null,
    @JvmField val details: TokenDetails? = null,
) {
    companion object {
        /** The token of an account the API returned. */
        @JvmStatic
        fun of(account: Account): AuthToken = AuthToken(
            account,
            TokenPlan(account.plan),
            if (account.emailVerified) "verified" else "pending",
            null,
            TokenDetails(account.plan, account.identities),
        )
    }
}
