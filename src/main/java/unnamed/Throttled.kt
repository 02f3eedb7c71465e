package unnamed

/** The server asked to wait before the session is checked again. */
class Throttled(@JvmField val retryAt: Long = 0L) : SignInState
