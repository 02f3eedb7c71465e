package unnamed

/** What an account refresh is for: the account and its tenant, at the account epoch the refresh started in. */
data class RefreshTarget(val accountId: String, val tenant: String?, val epoch: Long?)
