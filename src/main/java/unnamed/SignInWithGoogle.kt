package unnamed

/** Starts Google sign-in. */
object SignInWithGoogle : AuthEvent
