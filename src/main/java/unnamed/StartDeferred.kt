package unnamed

/** A start should be tried again later. */
object StartDeferred
