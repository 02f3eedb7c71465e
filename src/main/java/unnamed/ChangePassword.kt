package unnamed

/** Changes the account password. */
data class ChangePassword(val currentPassword: String, val newPassword: String) : AuthEvent
