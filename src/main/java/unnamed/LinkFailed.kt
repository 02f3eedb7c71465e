package unnamed

/** The Google re-sign-in of the account's deletion failed; error is the account string key shown. */
data class LinkFailed(val error: String) : AuthEvent
