package unnamed

/** Starts Apple sign-in. */
object SignInWithApple : AuthEvent
