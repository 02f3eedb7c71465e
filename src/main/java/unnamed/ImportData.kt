package unnamed

/** Imports account data. */
object ImportData : AuthEvent
