package unnamed

/** The account check failed with error. */
data class AccountError(val error: Throwable?) : AccountStatus()
