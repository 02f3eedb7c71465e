package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A login request as the approving device sees it. */
data class LoginRequestDetails(
    @JvmField val requestId: String,
    @JvmField val userCode: String,
    @JvmField val targetKind: String,
    @JvmField val contract: Int,
    @JvmField val origin: String,
    @JvmField val label: String,
    @JvmField val expiresAt: String,
    @JvmField val status: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<LoginRequestDetails> = JsonPayload(
            "LoginRequestDetails",
            { o ->
                LoginRequestDetails(
                    o.field("request_id", String.serializer()),
                    o.field("user_code", String.serializer()),
                    o.field("target_kind", String.serializer()),
                    o.field("contract", Int.serializer()),
                    o.field("origin", String.serializer()),
                    o.field("label", String.serializer()),
                    o.field("expires_at", String.serializer()),
                    o.field("status", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "request_id" to element(value.requestId, String.serializer()),
                    "user_code" to element(value.userCode, String.serializer()),
                    "target_kind" to element(value.targetKind, String.serializer()),
                    "contract" to element(value.contract, Int.serializer()),
                    "origin" to element(value.origin, String.serializer()),
                    "label" to element(value.label, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                    "status" to element(value.status, String.serializer()),
                )
            },
        )
    }
}
