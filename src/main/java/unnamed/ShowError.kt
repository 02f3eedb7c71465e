package unnamed

/** Shows a message key on the form. */
data class ShowError(val message: String?) : AuthEvent
