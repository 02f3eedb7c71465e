package unnamed

/** Outcome of the native sign-in sheet for a quick flow. */
sealed interface NativeResult
