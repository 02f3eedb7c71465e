package unnamed

/** Tells the user to wait the given number of seconds before connecting. */
data class WaitNotice(val seconds: Long)
