package unnamed

/** The account list as the server gave it. */
data class AccountsLoaded(val accounts: Any?)
