package unnamed

/** The Google re-sign-in of the account's deletion gave its ID token (primary) and nonce (secondary). */
data class LinkCompleted(val primary: String, val secondary: String) : AuthEvent
