package unnamed

/** Session status while the account store runs an operation of its own: no account action may start. */
object Locked
