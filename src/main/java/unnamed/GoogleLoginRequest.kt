/*
 * Request body for a Google sign-in: the ID token under id_token and, when given, the nonce under
 * nonce. Both are read and written through a JsonPayload built from a reader lambda and a writer
 * lambda.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class GoogleLoginRequest(
    @JvmField val idToken: String,
    @JvmField val nonce: String? = null,
) {
    companion object {
        /**
         * JvmStatic lets Java code call GoogleLoginRequest.serializer() directly, without going
         * through Companion.
         */
        @JvmStatic
        fun serializer(): KSerializer<GoogleLoginRequest> = JsonPayload(
            "GoogleLoginRequest",
            { o ->
                GoogleLoginRequest(
                    o.field("id_token", String.serializer()),
                    o.optional("nonce", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id_token" to element(value.idToken, String.serializer()),
                    "nonce" to element(value.nonce, String.serializer()),
                )
            },
        )
    }
}
