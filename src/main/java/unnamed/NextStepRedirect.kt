package unnamed

/** The next step of a linked login: go to target (RequestCoroutine kind 9 redirects the flow there). */
data class NextStepRedirect(val target: String)
