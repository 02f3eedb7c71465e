package unnamed

/** The session could not be checked for lack of network. */
object Offline : SignInState
