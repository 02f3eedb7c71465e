package unnamed

/** A start may go ahead (or one is already under way). */
object StartAllowed
