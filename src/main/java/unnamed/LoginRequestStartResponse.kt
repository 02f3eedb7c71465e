package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class LoginRequestStartResponse(
    @JvmField val requestId: String,
    @JvmField val userCode: String,
    @JvmField val verificationUri: String,
    @JvmField val expiresAt: String,
    @JvmField val intervalSeconds: Int,
    @JvmField val deviceGrant: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<LoginRequestStartResponse> = JsonPayload(
            "LoginRequestStartResponse",
            { o ->
                LoginRequestStartResponse(
                    o.field("request_id", String.serializer()),
                    o.field("user_code", String.serializer()),
                    o.field("verification_uri", String.serializer()),
                    o.field("expires_at", String.serializer()),
                    o.field("interval_seconds", Int.serializer()),
                    o.field("device_grant", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "request_id" to element(value.requestId, String.serializer()),
                    "user_code" to element(value.userCode, String.serializer()),
                    "verification_uri" to element(value.verificationUri, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                    "interval_seconds" to element(value.intervalSeconds, Int.serializer()),
                    "device_grant" to element(value.deviceGrant, String.serializer()),
                )
            },
        )
    }
}
