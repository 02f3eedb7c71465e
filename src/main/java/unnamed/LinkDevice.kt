package unnamed

/** Links this device to the signed-in account. */
object LinkDevice : AuthEvent
