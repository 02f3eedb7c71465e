package unnamed

/** The sheet failed; message is the string key shown. */
data class NativeFailure(val message: String?) : NativeResult
