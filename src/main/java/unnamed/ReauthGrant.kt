/*
 * Maps a re-authentication grant to and from JSON: the companion's serializer hands JsonPayload a
 * decode lambda that reads the snake_case keys into the constructor and an encode lambda that
 * writes the same three keys back.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Step of a quick sign-in flow: the re-authentication grant a mutation needs. */
data class ReauthGrant(
    @JvmField val grantId: String,
    @JvmField val operation: String? = null,
    @JvmField val expiresAt: String,
) {
    companion object {
        /**
         * operation is the one key decoded through optional rather than field, matching its
         * nullable default, yet the encoder still lists it with the other two keys.
         */
        @JvmStatic
        fun serializer(): KSerializer<ReauthGrant> = JsonPayload(
            "ReauthGrant",
            { o ->
                ReauthGrant(
                    o.field("grant_id", String.serializer()),
                    o.optional("operation", String.serializer()),
                    o.field("expires_at", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "grant_id" to element(value.grantId, String.serializer()),
                    "operation" to element(value.operation, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                )
            },
        )
    }
}
