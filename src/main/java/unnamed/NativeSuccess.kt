package unnamed

/** The sheet returned a credential for the flow's challenge. */
data class NativeSuccess(val credential: NativeIdToken) : NativeResult
