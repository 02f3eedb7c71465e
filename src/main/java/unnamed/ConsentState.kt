/*
 * Gives one consent document's state a JSON form through JsonPayload: five identifying properties
 * and an optional decision, each mapped to a snake_case key such as document_id. ConsentDocument
 * nests this form under its state key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** One consent document's state for the account. */
data class ConsentState(
    @JvmField val kind: String,
    @JvmField val version: String,
    @JvmField val documentId: String,
    @JvmField val documentHash: String,
    @JvmField val revision: Long,
    @JvmField val decision: String? = null,
) {
    companion object {
        /**
         * The decision property is the only one read with optional instead of field, which matches
         * its nullable type with a default of null. The encoder still lists all six keys and
         * passes a null decision to element unchanged.
         */
        @JvmStatic
        fun serializer(): KSerializer<ConsentState> = JsonPayload(
            "ConsentState",
            { o ->
                ConsentState(
                    o.field("kind", String.serializer()),
                    o.field("version", String.serializer()),
                    o.field("document_id", String.serializer()),
                    o.field("document_hash", String.serializer()),
                    o.field("revision", Long.serializer()),
                    o.optional("decision", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "kind" to element(value.kind, String.serializer()),
                    "version" to element(value.version, String.serializer()),
                    "document_id" to element(value.documentId, String.serializer()),
                    "document_hash" to element(value.documentHash, String.serializer()),
                    "revision" to element(value.revision, Long.serializer()),
                    "decision" to element(value.decision, String.serializer()),
                )
            },
        )
    }
}
