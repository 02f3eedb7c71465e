package unnamed

/** The next step of a linked login: show the error message (RequestCoroutine kind 9). */
data class NextStepError(val message: String?)
