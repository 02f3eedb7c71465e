package unnamed

/** The password typed into the delete-account dialog. */
data class DeletePasswordChanged(val password: String) : AuthEvent
