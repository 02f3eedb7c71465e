/*
 * Maps a refresh request to and from JSON holding only its refresh token.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class RefreshRequest(
    @JvmField val refreshToken: String,
) {
    companion object {
        /**
         * The single property travels under the key refresh_token, read with field and written
         * with element.
         */
        @JvmStatic
        fun serializer(): KSerializer<RefreshRequest> = JsonPayload(
            "RefreshRequest",
            { o ->
                RefreshRequest(
                    o.field("refresh_token", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "refresh_token" to element(value.refreshToken, String.serializer()),
                )
            },
        )
    }
}
