package unnamed

/** A login completed on another device: the account signed in and its session. */
data class LoginResult(val account: Account, val session: Any? = null)
