package unnamed

/** Switches the form between sign in, register and password reset. */
data class ModeChanged(val mode: Mode) : AuthEvent
