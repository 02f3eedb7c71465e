/*
 * The reply to an e-mail verification: whether it succeeded and, possibly, the address. The
 * serializer requires "verified" and reads "email" with optional.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * email defaults to null, so a reply without it still builds a result.
 */
data class EmailVerificationResult(
    @JvmField val verified: Boolean,
    @JvmField val email: String? = null,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<EmailVerificationResult> = JsonPayload(
            "EmailVerificationResult",
            { o ->
                EmailVerificationResult(
                    o.field("verified", Boolean.serializer()),
                    o.optional("email", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "verified" to element(value.verified, Boolean.serializer()),
                    "email" to element(value.email, String.serializer()),
                )
            },
        )
    }
}
