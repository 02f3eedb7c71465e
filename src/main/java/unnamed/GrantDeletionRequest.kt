/*
 * Deletion request body with a mode under mode and, optionally, a grant id under grant_id. Its
 * JsonPayload reads mode as a required field and grant_id as optional, and hands both pairs to
 * jsonFields when writing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The same, confirmed by a re-authentication grant. */
data class GrantDeletionRequest(
    @JvmField val mode: String,
    @JvmField val grantId: String? = null,
) {
    companion object {
        /**
         * JvmStatic exposes serializer() as a static method for Java callers, without going
         * through Companion.
         */
        @JvmStatic
        fun serializer(): KSerializer<GrantDeletionRequest> = JsonPayload(
            "GrantDeletionRequest",
            { o ->
                GrantDeletionRequest(
                    o.field("mode", String.serializer()),
                    o.optional("grant_id", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "mode" to element(value.mode, String.serializer()),
                    "grant_id" to element(value.grantId, String.serializer()),
                )
            },
        )
    }
}
