package unnamed

/** The API answered with an HTTP error status. */
class HttpStatusException(val statusCode: Int, message: String? = null) : Exception(message)
