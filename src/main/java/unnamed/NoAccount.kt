package unnamed

/** No account is stored on this device. */
object NoAccount : SignInState
