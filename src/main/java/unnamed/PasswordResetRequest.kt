/*
 * Holds the body of a password reset request: a single e-mail string, which the JsonPayload
 * serializer reads from and writes to the JSON field "email".
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class PasswordResetRequest(
    @JvmField val email: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PasswordResetRequest> = JsonPayload(
            "PasswordResetRequest",
            { o ->
                PasswordResetRequest(
                    o.field("email", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "email" to element(value.email, String.serializer()),
                )
            },
        )
    }
}
