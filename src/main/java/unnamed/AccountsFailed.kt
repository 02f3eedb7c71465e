package unnamed

/** Loading the account list failed. */
object AccountsFailed
