package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class FlowStartResponse(
    @JvmField val flowId: String,
    @JvmField val expiresAt: String,
    @JvmField val termsVersion: String? = null,
    @JvmField val nativeNonce: String? = null,
    @JvmField val nativeScopes: List<String> = emptyList(),
    @JvmField val challengeId: String? = null,
    @JvmField val resendAt: String? = null,
    // The short code the start shows and the mail repeats, so the user can tell the mail is theirs.
    @JvmField val displayCode: String = "",
) {
    // The quick sign-in coordinator's names: the flow id is its request id, the resend time its
    // retry-after, the native nonce the challenge the native sheet answers.
    val requestId: String get() = flowId
    val retryAfter: String? get() = resendAt
    val nativeChallenge: String? get() = nativeNonce

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<FlowStartResponse> = JsonPayload(
            "FlowStartResponse",
            { o ->
                FlowStartResponse(
                    o.field("flow_id", String.serializer()),
                    o.field("expires_at", String.serializer()),
                    o.optional("terms_version", String.serializer()),
                    o.optional("native_nonce", String.serializer()),
                    o.optional("native_scopes", ListSerializer(String.serializer())) ?: emptyList(),
                    o.optional("challenge_id", String.serializer()),
                    o.optional("resend_at", String.serializer()),
                    o.optional("display_code", String.serializer()) ?: "",
                )
            },
            { value ->
                jsonFields(
                    "flow_id" to element(value.flowId, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                    "terms_version" to element(value.termsVersion, String.serializer()),
                    "native_nonce" to element(value.nativeNonce, String.serializer()),
                    "native_scopes" to element(value.nativeScopes, ListSerializer(String.serializer())),
                    "challenge_id" to element(value.challengeId, String.serializer()),
                    "resend_at" to element(value.resendAt, String.serializer()),
                    "display_code" to element(value.displayCode, String.serializer()),
                )
            },
        )
    }
}
