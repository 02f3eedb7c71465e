package unnamed

/** The account is being prepared; a connection may be made in seconds. */
data class AccountWait(val seconds: Long) : AccountStatus()
