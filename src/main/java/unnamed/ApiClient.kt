package unnamed

import java.time.Instant

/**
 * A renewable grant as BackoffRetry keeps it (the other version's; nothing here builds one): baseUrl holds its deadline as
 * an ISO-8601 instant, retryDelay the seconds to wait before renewing, signingKey the key it was signed with and
 * subjectId whom it was given to. A renewed grant must verify against the first grant's key before it replaces it.
 */
class ApiClient(
    val baseUrl: String,
    val retryDelay: Long,
    val signingKey: String,
    val subjectId: String,
) {
    /** Throws when this grant was signed with another key than [key] or its deadline is not after [now]. */
    fun verify(key: String, now: Instant) {
        if (key != signingKey) throw IllegalStateException("grant signed with another key")
        if (!now.isBefore(Instant.parse(baseUrl))) throw IllegalStateException("grant expired")
    }
}
