package unnamed

/** Session status before the account store has loaded anything: no account action may start. */
object Idle
