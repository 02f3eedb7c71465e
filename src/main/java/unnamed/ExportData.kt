package unnamed

/** Exports the account data. */
object ExportData : AuthEvent
