/*
 * The email and password a registration sends, read from and written to JSON by a JsonPayload
 * serializer under the keys email and password.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class RegisterRequest(
    @JvmField val email: String,
    @JvmField val password: String,
) {
    companion object {
        /**
         * Decoding reads both keys as strings, and encoding writes them under the same names, so
         * the two lambdas must keep matching keys.
         */
        @JvmStatic
        fun serializer(): KSerializer<RegisterRequest> = JsonPayload(
            "RegisterRequest",
            { o ->
                RegisterRequest(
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
