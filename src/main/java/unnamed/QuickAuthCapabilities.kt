package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** What the server offers for quick sign-in; all off when the server says nothing. */
data class QuickAuthCapabilities(
    @JvmField val enabled: Boolean = false,
    @JvmField val apple: Boolean = false,
    @JvmField val google: Boolean = false,
    @JvmField val telegram: Boolean = false,
    @JvmField val emailOtp: Boolean = false,
    @JvmField val loginRequests: Boolean = false,
    @JvmField val contractVersions: List<Int> = emptyList(),
    @JvmField val allowedPublicOrigins: List<String> = emptyList(),
) {
    // The quick sign-in coordinator's names: the contract versions, the origins its flows may run
    // on, and whether the native (Google) sheet may answer a provider flow.
    val versions: List<Int> get() = contractVersions
    val formats: List<String> get() = allowedPublicOrigins
    val nativeEnabled: Boolean get() = google

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<QuickAuthCapabilities> = JsonPayload(
            "QuickAuthCapabilities",
            { o ->
                QuickAuthCapabilities(
                    o.optional("enabled", Boolean.serializer()) ?: false,
                    o.optional("apple", Boolean.serializer()) ?: false,
                    o.optional("google", Boolean.serializer()) ?: false,
                    o.optional("telegram", Boolean.serializer()) ?: false,
                    o.optional("email_otp", Boolean.serializer()) ?: false,
                    o.optional("login_requests", Boolean.serializer()) ?: false,
                    o.optional("contract_versions", ListSerializer(Int.serializer())) ?: emptyList(),
                    o.optional("allowed_public_origins", ListSerializer(String.serializer())) ?: emptyList(),
                )
            },
            { value ->
                jsonFields(
                    "enabled" to element(value.enabled, Boolean.serializer()),
                    "apple" to element(value.apple, Boolean.serializer()),
                    "google" to element(value.google, Boolean.serializer()),
                    "telegram" to element(value.telegram, Boolean.serializer()),
                    "email_otp" to element(value.emailOtp, Boolean.serializer()),
                    "login_requests" to element(value.loginRequests, Boolean.serializer()),
                    "contract_versions" to element(value.contractVersions, ListSerializer(Int.serializer())),
                    "allowed_public_origins" to element(value.allowedPublicOrigins, ListSerializer(String.serializer())),
                )
            },
        )
    }
}
