/*
 * Moves an account mutation's status and optional account between JSON and Kotlin through a
 * JsonPayload serializer. status is read with field and account with optional, and encoding writes
 * both under the same keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Result of an account mutation (password setup, identity unlink). */
data class MutationResult(
    @JvmField val status: String,
    @JvmField val account: Account? = null,
) {
    companion object {
        /**
         * account defaults to null, so decoding passes optional's result straight to the
         * constructor. Encoding hands the possibly null account to element unchanged.
         */
        @JvmStatic
        fun serializer(): KSerializer<MutationResult> = JsonPayload(
            "MutationResult",
            { o ->
                MutationResult(
                    o.field("status", String.serializer()),
                    o.optional("account", Account.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "status" to element(value.status, String.serializer()),
                    "account" to element(value.account, Account.serializer()),
                )
            },
        )
    }
}
