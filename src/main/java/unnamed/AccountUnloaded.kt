package unnamed

/** The account state before an account is loaded: a refresh may run from it. */
object AccountUnloaded
