package unnamed

/** A signed-in account with its token; fromCache when it comes from the stored state rather than the server. */
data class AccountValueCached(
    @JvmField val token: AuthToken,
    val isQuickAccount: Boolean = false,
    val fromCache: Boolean = false,
) : SignedIn()
