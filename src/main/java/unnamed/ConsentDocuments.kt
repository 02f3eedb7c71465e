/*
 * Wraps a list of ConsentDocument under the single JSON key documents, the type ConsentFetch.load
 * casts the account API's answer to.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class ConsentDocuments(
    @JvmField val documents: List<ConsentDocument>,
) {
    companion object {
        /**
         * ListSerializer applies ConsentDocument.serializer to each entry, so every document is
         * read and written with its state, title and text keys.
         */
        @JvmStatic
        fun serializer(): KSerializer<ConsentDocuments> = JsonPayload(
            "ConsentDocuments",
            { o ->
                ConsentDocuments(
                    o.field("documents", ListSerializer(ConsentDocument.serializer())),
                )
            },
            { value ->
                jsonFields(
                    "documents" to element(value.documents, ListSerializer(ConsentDocument.serializer())),
                )
            },
        )
    }
}
