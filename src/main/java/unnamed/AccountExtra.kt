package unnamed

/** The other version's account details kept with a saved account entry (AuthState.extra). */
data class AccountExtra(@JvmField val details: Any? = null)
