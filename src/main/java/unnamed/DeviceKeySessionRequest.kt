/*
 * Serializes the sign-in request that answers a device-key challenge: the account, the registered
 * key's id, the challenge and the signature over it. Each is a required string. Decoding and
 * encoding go through JsonPayload with the same four keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * All four fields are non-null strings, so the challenge and signature travel as already-encoded
 * text, not bytes.
 */
data class DeviceKeySessionRequest(
    @JvmField val accountId: String,
    @JvmField val keyId: String,
    @JvmField val challenge: String,
    @JvmField val signature: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceKeySessionRequest> = JsonPayload(
            "DeviceKeySessionRequest",
            { o ->
                DeviceKeySessionRequest(
                    o.field("account_id", String.serializer()),
                    o.field("key_id", String.serializer()),
                    o.field("challenge", String.serializer()),
                    o.field("signature", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "account_id" to element(value.accountId, String.serializer()),
                    "key_id" to element(value.keyId, String.serializer()),
                    "challenge" to element(value.challenge, String.serializer()),
                    "signature" to element(value.signature, String.serializer()),
                )
            },
        )
    }
}
