package unnamed

/** The signed-in account as the account check reads it: its owner, plan, e-mail verification, billing and token details. */
data class AuthToken(
    val owner: Account,
    val plan: TokenPlan,
    val verificationStatus: String,
    val billing: Subscription? = null,
    @JvmField val details: TokenDetails? = null,
) {
    /** The plan and its entitlements, as the settings screen reads them. */
    @JvmField val account: AccountInfo = AccountInfo.of(owner, details)

    /** The account's e-mail address, shown on the settings screen's summary. */
    @JvmField val email: String? = owner.email

    /** When the subscription ends (billing's expires_at), or null. */
    @JvmField val expiry: ExpiryInfo? = billing?.expiresAt?.let { at ->
        runCatching { ExpiryInfo(java.time.Instant.parse(at).toEpochMilli()) }.getOrNull()
    }

    /** The sign-in methods linked to the account; an e-mail identity counts as verified once the address is. */
    @JvmField val providers: List<AuthProvider> = owner.identities.map { AuthProvider(it, it != "email" || owner.emailVerified) }

    /** What tells one account's token from another's (its id): MainContent reruns its account effects when it changes. */
    @JvmField val raw: String = owner.id

    /** The subscription's expiry, which MainContent watches (null without one). */
    @JvmField val extra: AuthTokenExtra? = billing?.expiresAt?.let { AuthTokenExtra(it) }

    fun getAccount(): AccountInfo = account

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
