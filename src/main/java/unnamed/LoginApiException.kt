package unnamed

import java.time.Instant

/** A failed login-request poll; retryAfter is when the server said to ask again. */
class LoginApiException(message: String?, @JvmField val retryAfter: Instant? = null) : Exception(message)
