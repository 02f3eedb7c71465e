package unnamed

/** Takes the errors of a failed operation. */
fun interface FailureHandler {
    fun onError(error: Throwable)
}
