package unnamed

/** The account is signed out (or being signed out); reason is why, null for the user's own sign-out. */
class SignOutState(@JvmField val reason: Any? = null)
