package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A challenge to sign with the device key before a sensitive operation. */
data class StepUpChallenge(
    @JvmField val challengeId: String,
    @JvmField val keyId: String,
    @JvmField val customerId: String? = null,
    @JvmField val nonce: String,
    @JvmField val operationDigest: String? = null,
    @JvmField val expiresAt: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<StepUpChallenge> = JsonPayload(
            "StepUpChallenge",
            { o ->
                StepUpChallenge(
                    o.field("id", String.serializer()),
                    o.field("key_id", String.serializer()),
                    o.optional("customer_id", String.serializer()),
                    o.field("nonce", String.serializer()),
                    o.optional("operation_digest", String.serializer()),
                    o.field("expires_at", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.challengeId, String.serializer()),
                    "key_id" to element(value.keyId, String.serializer()),
                    "customer_id" to element(value.customerId, String.serializer()),
                    "nonce" to element(value.nonce, String.serializer()),
                    "operation_digest" to element(value.operationDigest, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                )
            },
        )
    }
}
