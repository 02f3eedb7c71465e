package unnamed

/** Completes sign-in from an opened sign-in link. */
data class SignInWithLink(val link: String) : AuthEvent
