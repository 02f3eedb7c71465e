package unnamed

/** The session ended and needs a new sign-in. */
class SessionExpired : AccountValue
