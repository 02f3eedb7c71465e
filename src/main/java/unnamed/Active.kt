package unnamed

/** Session status of a signed-in account whose e-mail is not yet verified. */
object Active
