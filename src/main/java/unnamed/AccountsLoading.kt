package unnamed

/** The account list is being loaded. */
object AccountsLoading
