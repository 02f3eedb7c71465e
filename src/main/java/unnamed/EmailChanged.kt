package unnamed

/** The e-mail typed into the form. */
data class EmailChanged(val email: String) : AuthEvent
