/*
 * Carries an account deletion request and converts it to and from JSON through JsonPayload. mode
 * is required, while password and reason are optional. Decoding reads mode with field and the
 * other two with optional. Encoding lists all three keys and passes nulls through element.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Deletes the account now, or at the end of the paid period ("paid_expiry"), confirmed by password. */
data class DeletionRequest(
    @JvmField val mode: String,
    @JvmField val password: String? = null,
    @JvmField val reason: String? = null,
) {
    companion object {
        /**
         * JvmStatic puts a static serializer() on the class, so Java callers reach it the same way
         * as Kotlin callers.
         */
        @JvmStatic
        fun serializer(): KSerializer<DeletionRequest> = JsonPayload(
            "DeletionRequest",
            { o ->
                DeletionRequest(
                    o.field("mode", String.serializer()),
                    o.optional("password", String.serializer()),
                    o.optional("reason", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "mode" to element(value.mode, String.serializer()),
                    "password" to element(value.password, String.serializer()),
                    "reason" to element(value.reason, String.serializer()),
                )
            },
        )
    }
}
