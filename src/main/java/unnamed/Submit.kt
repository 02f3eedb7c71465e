package unnamed

/** Submits the e-mail form in its current mode. */
object Submit : AuthEvent
