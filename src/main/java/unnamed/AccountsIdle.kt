package unnamed

/** No account list is loaded. */
object AccountsIdle
