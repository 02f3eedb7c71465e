/*
 * The body that carries an e-mail verification token as JSON. Its serializer reads the required
 * "token" field and writes the same single field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class EmailVerificationRequest(
    @JvmField val token: String,
) {
    companion object {
        /**
         * Each call builds a new JsonPayload from a read function and a write function.
         */
        @JvmStatic
        fun serializer(): KSerializer<EmailVerificationRequest> = JsonPayload(
            "EmailVerificationRequest",
            { o ->
                EmailVerificationRequest(
                    o.field("token", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "token" to element(value.token, String.serializer()),
                )
            },
        )
    }
}
