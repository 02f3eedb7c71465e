/*
 * Carries a consent decision together with an appBuild number, reusing ConsentState's kind,
 * version, document_id, document_hash and revision. It maps all of them to and from snake_case
 * JSON keys through JsonPayload.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every property is non-null, so all seven keys are read with field; unlike in ConsentState,
 * decision has no default here.
 */
data class ConsentUpdate(
    @JvmField val kind: String,
    @JvmField val version: String,
    @JvmField val documentId: String,
    @JvmField val documentHash: String,
    @JvmField val revision: Long,
    @JvmField val decision: String,
    @JvmField val appBuild: Int,
) {
    companion object {
        /**
         * The app_build key is the only Int, read and written with Int.serializer; revision uses
         * Long.serializer and the other five keys use String.serializer.
         */
        @JvmStatic
        fun serializer(): KSerializer<ConsentUpdate> = JsonPayload(
            "ConsentUpdate",
            { o ->
                ConsentUpdate(
                    o.field("kind", String.serializer()),
                    o.field("version", String.serializer()),
                    o.field("document_id", String.serializer()),
                    o.field("document_hash", String.serializer()),
                    o.field("revision", Long.serializer()),
                    o.field("decision", String.serializer()),
                    o.field("app_build", Int.serializer()),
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
                    "app_build" to element(value.appBuild, Int.serializer()),
                )
            },
        )
    }
}
