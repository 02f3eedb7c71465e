package unnamed

/**
 * An error answer of the API: HTTP status, the server's error code and, for rate limits, when to
 * retry. Authoritative errors come from a request the server is known to have decided.
 */
class ApiException(
    @JvmField val status: Int,
    @JvmField val code: String?,
    @JvmField val retryAt: String?,
    message: String? = null,
    @JvmField val authoritative: Boolean = false,
) : Exception(message ?: "mobile API error $status${if (code != null) " $code" else ""}") {
    constructor(message: String) : this(401, null, null, message)

    val errorCode: String? get() = code

    val details: String? get() = retryAt
}
