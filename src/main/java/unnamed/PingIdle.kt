package unnamed

/** Not measured yet. */
object PingIdle : PingState
