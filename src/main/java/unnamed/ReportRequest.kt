package unnamed

/** Reports a login request the user did not start. */
data class ReportRequest(val requestId: String) : AuthEvent
