/*
 * Maps the server's purchase verdict to and from JSON through JsonPayload: reading requires
 * "status", takes false for an absent "granted" or "premium" and null for an absent "product_id"
 * or "reason"; writing hands all five fields to jsonFields under the same keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The server's verdict on a purchase; only a granted one makes the account premium. */
data class PurchaseResult(
    @JvmField val status: String,
    @JvmField val granted: Boolean = false,
    @JvmField val premium: Boolean = false,
    @JvmField val productId: String? = null,
    @JvmField val reason: String? = null,
) {
    /**
     * serializer() builds a new JsonPayload on each call, and productId travels under the
     * snake_case key "product_id", so its Kotlin and JSON names differ.
     */
    companion object {
        /**
         * This lets Java callers reach it as PurchaseResult.serializer().
         */
        @JvmStatic
        fun serializer(): KSerializer<PurchaseResult> = JsonPayload(
            "PurchaseResult",
            { o ->
                PurchaseResult(
                    o.field("status", String.serializer()),
                    o.optional("granted", Boolean.serializer()) ?: false,
                    o.optional("premium", Boolean.serializer()) ?: false,
                    o.optional("product_id", String.serializer()),
                    o.optional("reason", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "status" to element(value.status, String.serializer()),
                    "granted" to element(value.granted, Boolean.serializer()),
                    "premium" to element(value.premium, Boolean.serializer()),
                    "product_id" to element(value.productId, String.serializer()),
                    "reason" to element(value.reason, String.serializer()),
                )
            },
        )
    }
}
