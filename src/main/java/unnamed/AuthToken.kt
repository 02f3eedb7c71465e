package unnamed

/**
 * The signed-in account as the account check reads it: its owner, plan, e-mail verification, billing and token
 * details, and the data quota of the bootstrap installed for it (null before one is, or without a quota).
 */
data class AuthToken(
    val owner: Account,
    val plan: TokenPlan,
    val verificationStatus: String,
    val billing: Subscription? = null,
    @JvmField val details: TokenDetails? = null,
    @JvmField val quota: Quota? = null,
) {
    /** The plan and its entitlements, as the settings screen reads them. */
    @JvmField val account: AccountInfo = AccountInfo.of(owner, details)

    /** The account's e-mail address, shown on the settings screen's summary. */
    @JvmField val email: String? = owner.email

    /** The free plan's data limit, which the premium screen's comparison line shows (null without a quota). */
    @JvmField val expiry: ExpiryInfo? = quota?.let { ExpiryInfo(it.limitBytes) }

    /** The sign-in methods linked to the account; an e-mail identity counts as verified once the address is. */
    @JvmField val providers: List<AuthProvider> = owner.identities.map { AuthProvider(it, it != "email" || owner.emailVerified) }

    /** What tells one account's token from another's (its id): MainContent reruns its account effects when it changes. */
    @JvmField val raw: String = owner.id

    /** The subscription's expiry, which MainContent watches (null without one). */
    @JvmField val extra: AuthTokenExtra? = billing?.expiresAt?.let { AuthTokenExtra(it) }

    fun getAccount(): AccountInfo = account

    companion object {
        /** The token of an account the API returned, with its installed bootstrap's quota when known. */
        @JvmStatic
        fun of(account: Account, quota: Quota? = null): AuthToken = AuthToken(
            account,
            TokenPlan(account.plan),
            if (account.emailVerified) "verified" else "pending",
            null,
            TokenDetails(account.plan, account.identities),
            quota,
        )
    }
}
