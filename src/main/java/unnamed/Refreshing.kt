package unnamed

/** The session tokens are being refreshed. */
class Refreshing : SignInState
