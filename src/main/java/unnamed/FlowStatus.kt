package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** State of a quick sign-in flow. */
data class FlowStatus(
    @JvmField val status: String,
    @JvmField val flowId: String,
    @JvmField val expiresAt: String? = null,
    @JvmField val termsVersion: String? = null,
    @JvmField val account: Account? = null,
    @JvmField val reauth: ReauthGrant? = null,
    @JvmField val resendAt: String? = null,
    @JvmField val codeRejected: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<FlowStatus> = JsonPayload(
            "FlowStatus",
            { o ->
                FlowStatus(
                    o.field("status", String.serializer()),
                    o.field("flow_id", String.serializer()),
                    o.optional("expires_at", String.serializer()),
                    o.optional("terms_version", String.serializer()),
                    o.optional("account", Account.serializer()),
                    o.optional("reauth", ReauthGrant.serializer()),
                    o.optional("resend_at", String.serializer()),
                    o.optional("code_rejected", Boolean.serializer()) ?: false,
                )
            },
            { value ->
                jsonFields(
                    "status" to element(value.status, String.serializer()),
                    "flow_id" to element(value.flowId, String.serializer()),
                    "expires_at" to element(value.expiresAt, String.serializer()),
                    "terms_version" to element(value.termsVersion, String.serializer()),
                    "account" to element(value.account, Account.serializer()),
                    "reauth" to element(value.reauth, ReauthGrant.serializer()),
                    "resend_at" to element(value.resendAt, String.serializer()),
                    "code_rejected" to element(value.codeRejected, Boolean.serializer()),
                )
            },
        )
    }
}
