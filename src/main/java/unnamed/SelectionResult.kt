package unnamed

/** The answer to a SelectionRequest: the server's address (its id), the status message, and whether selecting is enabled. */
data class SelectionResult(val address: String?, val message: String?, val enabled: Boolean)
