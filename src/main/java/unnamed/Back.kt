package unnamed

/** Goes back one screen in the account flow. */
object Back : AuthEvent
