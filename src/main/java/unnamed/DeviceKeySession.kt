/*
 * Reads and writes a signed-in session's token pair as JSON through JsonPayload, mapping four
 * snake_case keys to the camelCase properties. Every key is read with field, so a reply missing
 * any of them does not decode. The expiry times stay strings and are not parsed here.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Access and refresh tokens of a signed-in session, with their expiry times (ISO instants). */
data class DeviceKeySession(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String,
    @JvmField val accessExpiresAt: String,
    @JvmField val refreshExpiresAt: String,
) {
    companion object {
        /**
         * The encoder lists the same four keys as the decoder, so a decoded session re-encodes to
         * the same key set.
         */
        @JvmStatic
        fun serializer(): KSerializer<DeviceKeySession> = JsonPayload(
            "DeviceKeySession",
            { o ->
                DeviceKeySession(
                    o.field("access_token", String.serializer()),
                    o.field("refresh_token", String.serializer()),
                    o.field("access_expires_at", String.serializer()),
                    o.field("refresh_expires_at", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "access_token" to element(value.accessToken, String.serializer()),
                    "refresh_token" to element(value.refreshToken, String.serializer()),
                    "access_expires_at" to element(value.accessExpiresAt, String.serializer()),
                    "refresh_expires_at" to element(value.refreshExpiresAt, String.serializer()),
                )
            },
        )
    }
}
