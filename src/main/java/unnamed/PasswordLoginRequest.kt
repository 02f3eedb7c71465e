/*
 * Holds the body of a password sign-in. The JsonPayload serializer decodes the JSON string fields
 * "email" and "password" into it and encodes both back under the same names.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class PasswordLoginRequest(
    @JvmField val email: String,
    @JvmField val password: String,
) {
    companion object {
        /**
         * Static, so Java code can reach the serializer without going through the companion
         * instance.
         */
        @JvmStatic
        fun serializer(): KSerializer<PasswordLoginRequest> = JsonPayload(
            "PasswordLoginRequest",
            { o ->
                PasswordLoginRequest(
                    o.field("email", String.serializer()),
                    o.field("password", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "email" to element(value.email, String.serializer()),
                    "password" to element(value.password, String.serializer()),
                )
            },
        )
    }
}
