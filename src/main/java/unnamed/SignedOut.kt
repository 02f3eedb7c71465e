package unnamed

/** No one is signed in. */
object SignedOut : AccountValue
