package unnamed

/** A connection failure to show, cleared with the connection error. */
data class FailureNotice(val code: ErrorCode)
