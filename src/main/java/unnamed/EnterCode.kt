package unnamed

/** The e-mail verification code typed in or opened from a link. */
data class EnterCode(val code: String) : AuthEvent
