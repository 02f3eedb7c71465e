/*
 * Sends a login request's start fields as JSON: a JsonPayload maps the camelCase properties to
 * snake_case keys and reads and writes the same three keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Starts a login request that another, signed-in device approves. */
data class LoginRequestStart(
    @JvmField val requesterVerifier: String,
    @JvmField val label: String,
    @JvmField val installId: String? = null,
) {
    /**
     * Decoding reads install_id with optional and the other two keys with field, which matches the
     * null default of installId. Renaming a key means changing both lambdas.
     */
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<LoginRequestStart> = JsonPayload(
            "LoginRequestStart",
            { o ->
                LoginRequestStart(
                    o.field("requester_verifier", String.serializer()),
                    o.field("label", String.serializer()),
                    o.optional("install_id", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "requester_verifier" to element(value.requesterVerifier, String.serializer()),
                    "label" to element(value.label, String.serializer()),
                    "install_id" to element(value.installId, String.serializer()),
                )
            },
        )
    }
}
