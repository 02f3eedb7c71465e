package unnamed

/** The server did not answer the last probe that covered it. */
object PingFailed : PingState
