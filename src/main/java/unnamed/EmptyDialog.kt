package unnamed

/** No dialog on the account screen. */
object EmptyDialog
