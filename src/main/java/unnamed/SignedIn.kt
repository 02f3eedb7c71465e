package unnamed

/** A usable session. */
class SignedIn : SignInState
