/*
 * Holds the one profile id an open request sends and converts it to and from JSON: decoding reads
 * the required profile_id field, and encoding writes it back under that name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Opens a server connection (lease) for one bootstrap profile. */
data class ConnectionOpenRequest(
    @JvmField val profileId: String,
) {
    companion object {
        /**
         * Static, so Java callers reach it on the class itself.
         */
        @JvmStatic
        fun serializer(): KSerializer<ConnectionOpenRequest> = JsonPayload(
            "ConnectionOpenRequest",
            { o ->
                ConnectionOpenRequest(
                    o.field("profile_id", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "profile_id" to element(value.profileId, String.serializer()),
                )
            },
        )
    }
}
