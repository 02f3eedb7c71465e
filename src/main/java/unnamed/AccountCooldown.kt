package unnamed

/** Too many attempts: the next one is allowed after seconds. */
data class AccountCooldown(val seconds: Long) : AccountStatus()
