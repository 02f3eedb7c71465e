package unnamed

/** An id token from the platform's sign-in (Google) and the nonce it was asked with. */
data class NativeIdToken(@JvmField val idToken: String, @JvmField val nonce: String)
