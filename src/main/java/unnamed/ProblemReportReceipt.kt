package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class ProblemReportReceipt(
    @JvmField val id: String,
    @JvmField val status: String,
    @JvmField val createdAt: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ProblemReportReceipt> = JsonPayload(
            "ProblemReportReceipt",
            { o ->
                ProblemReportReceipt(
                    o.field("id", String.serializer()),
                    o.field("status", String.serializer()),
                    o.field("created_at", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "status" to element(value.status, String.serializer()),
                    "created_at" to element(value.createdAt, String.serializer()),
                )
            },
        )
    }
}
