package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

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
) {
    companion object {
        /** As the policy engine reads a candidate. */
        @JvmStatic
        fun serializer(): KSerializer<CandidateProfile> = JsonPayload(
            "CandidateProfile",
            { o ->
                CandidateProfile(
                    o.field("profile_id", String.serializer()),
                    o.field("server_id", String.serializer()),
                    o.field("protocol", String.serializer()),
                    o.optional("revision", Long.serializer()),
                    o.optional("country", String.serializer()),
                    o.optional("failed_at", Long.serializer()),
                    o.optional("origin", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "profile_id" to element(value.id, String.serializer()),
                    "server_id" to element(value.serverId, String.serializer()),
                    "protocol" to element(value.protocol, String.serializer()),
                    "revision" to element(value.revision, Long.serializer()),
                    "country" to element(value.country, String.serializer()),
                    "failed_at" to element(value.failedAt, Long.serializer()),
                    "origin" to element(value.origin, String.serializer()),
                )
            },
        )
    }
}
