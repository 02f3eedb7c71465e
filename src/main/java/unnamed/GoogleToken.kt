package unnamed

/** A Google ID token with the nonce it was requested with; the server checks both. */
data class GoogleToken(val idToken: String, val nonce: String)
