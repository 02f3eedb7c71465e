package unnamed

/** The server refused for too many requests; retryAt (ISO instant) says when to try again. */
class RateLimitException(val retryAt: String?) : Exception("rate limited")
