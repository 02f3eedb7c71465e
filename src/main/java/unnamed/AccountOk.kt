package unnamed

/** The account may connect. */
object AccountOk : AccountStatus()
