package unnamed

/** What SuspendTask kind 4 (which nothing here builds) hands the current link's endpoint to. */
fun interface EndpointHandler {
    fun handle(endpoint: Any)
}
