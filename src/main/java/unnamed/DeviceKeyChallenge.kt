/*
 * Maps the server's device-key challenge JSON (account_id, challenge_id, nonce, expires_at) to and
 * from a data class through JsonPayload. All four keys are read with field, so each is required,
 * and all are kept as strings. DeviceLoginChallenge holds the same nonce as bytes and the expiry
 * as an Instant.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A challenge for a device-key sign-in: 32 random bytes (base64url) to sign. */
data class DeviceKeyChallenge(
    @JvmField val accountId: String,
    @JvmField val challengeId: String,
    @JvmField val nonce: String,
    @JvmField val expiresAt: String,
) {
    companion object {
        /**
         * The snake_case JSON names differ from the camelCase properties, so the mapping is
         * spelled out key by key in both directions.
         */
        @JvmStatic
        fun serializer(): KSerializer<DeviceKeyChallenge> = JsonPayload(
            "DeviceKeyChallenge",
            { o ->
                DeviceKeyChallenge(
                    o.field("account_id", String.serializer()),
                    o.field("challenge_id", String.serializer()),
                    o.field("nonce", String.serializer()),
                    o.field("expires_at", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "account_id" to element(value.accountId, String.serializer()),
                    "challenge_id" to element(value.challengeId, String.serializer()),
                    "nonce" to element(value.nonce, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                )
            },
        )
    }
}
