/*
 * Wraps the receipt a problem report gets back and gives it a JSON form through JsonPayload. Its
 * only key, "receipt", is read and written with ProblemReportReceipt's own serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class ProblemReportResponse(
    @JvmField val receipt: ProblemReportReceipt,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ProblemReportResponse> = JsonPayload(
            "ProblemReportResponse",
            { o ->
                ProblemReportResponse(
                    o.field("receipt", ProblemReportReceipt.Companion.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "receipt" to element(value.receipt, ProblemReportReceipt.Companion.serializer()),
                )
            },
        )
    }
}
