package unnamed

/** An account error to show; null when the error is not known. */
data class ErrorNotice(val error: Throwable?)
