package unnamed

/** A stop; manual when the user asked for it. */
data class StopRequested(val manual: Boolean) : PendingStart()
