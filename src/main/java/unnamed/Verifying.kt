package unnamed

/** The session is being checked with the server. */
class Verifying : SignInState
