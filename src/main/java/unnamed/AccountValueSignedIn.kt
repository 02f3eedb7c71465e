package unnamed

/** A signed-in account's stage on the status screen: its device profile still being prepared, or its e-mail to verify. */
data class AccountValueSignedIn(@JvmField val email: String?, @JvmField val provisioning: Boolean) : SignedIn()
