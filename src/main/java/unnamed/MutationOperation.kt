/*
 * Carries a single string, kind, to and from JSON through a hand-built JsonPayload serializer.
 * Decoding reads the field kind, and encoding writes it back under the same key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The operation a re-authentication or step-up is for. */
data class MutationOperation(
    @JvmField val kind: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<MutationOperation> = JsonPayload(
            "MutationOperation",
            { o ->
                MutationOperation(
                    o.field("kind", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "kind" to element(value.kind, String.serializer()),
                )
            },
        )
    }
}
