package unnamed

/** A Google sign-in attempt that produced an ID token. */
class TokenResult(val token: GoogleToken)
