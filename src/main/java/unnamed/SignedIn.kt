package unnamed

/** A usable session. */
open class SignedIn : AccountValue
