package unnamed

/** Session status of a signed-in account with a verified e-mail. */
object Verified
