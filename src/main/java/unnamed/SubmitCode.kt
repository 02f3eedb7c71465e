package unnamed

/** Submits the sign-in code sent by e-mail. */
data class SubmitCode(val code: String) : AuthEvent
