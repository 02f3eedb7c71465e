package unnamed

/** Sets the account picture. */
data class ChangeAvatar(val uri: String) : AuthEvent
