package unnamed

/** A blocking interface may be up but could not be proven; the caller must not assume either. */
class GuardUncertainException(message: String, cause: Throwable?) : IllegalStateException(message, cause)
