package unnamed

/** The user closed the sheet. */
object NativeCancelled : NativeResult
