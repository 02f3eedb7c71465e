package unnamed

/** Opens a link from the account screen. */
data class OpenLink(val url: String) : AuthEvent
