package unnamed

/**
 * A profile automatic connection may try: its id, the node (serverId) and profile kind (protocol) it
 * connects with, the config revision it was offered under, its country, and, once built into the
 * candidates, when it last failed (monotonic ms, null: no failure on record) and where the list
 * that offered it came from (origin).
 */
data class CandidateProfile(
    val id: String,
    val serverId: String,
    val protocol: String,
    val revision: Long?,
    val country: String? = null,
    val failedAt: Long? = null,
    val origin: String? = null
)
