package unnamed

/** The account is locked; reason says why when known. */
class AccountLocked(@JvmField val reason: String? = null) : SignInState
