package unnamed

/** The next step of a linked login: none, the link is done (RequestCoroutine kind 9 finishes the flow). */
object NextStepDone
