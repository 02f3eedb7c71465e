package unnamed

/** The connection error the home screen shows until it is dismissed. */
data class ConnectError(val code: ErrorCode)
