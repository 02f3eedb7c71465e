package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A Play purchase to verify or restore. */
data class PurchaseRequest(
    @JvmField val productId: String,
    @JvmField val purchaseToken: String,
    @JvmField val provider: String = "google",
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PurchaseRequest> = JsonPayload(
            "PurchaseRequest",
            { o ->
                PurchaseRequest(
                    o.field("product_id", String.serializer()),
                    o.field("purchase_token", String.serializer()),
                    o.optional("provider", String.serializer()) ?: "google",
                )
            },
            { value ->
                jsonFields(
                    "product_id" to element(value.productId, String.serializer()),
                    "purchase_token" to element(value.purchaseToken, String.serializer()),
                    "provider" to element(value.provider, String.serializer()),
                )
            },
        )
    }
}
