/*
 * Converts an installed profile's id, kind and status to and from one JSON object through
 * JsonPayload. All three keys are required when reading, and all three are always written.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** An installed profile as the policy engine is told of it. */
data class InstalledProfileSummary(val id: String, val kind: String, val status: String) {
    /**
     * Each serializer() call builds a new JsonPayload. Reading throws SerializationException when
     * id, kind or status is missing or null. Writing never drops a key, since element only returns
     * null for a null value.
     */
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<InstalledProfileSummary> = JsonPayload(
            "InstalledProfileSummary",
            { o -> InstalledProfileSummary(o.field("id", String.serializer()), o.field("kind", String.serializer()), o.field("status", String.serializer())) },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "kind" to element(value.kind, String.serializer()),
                    "status" to element(value.status, String.serializer()),
                )
            },
        )
    }
}
