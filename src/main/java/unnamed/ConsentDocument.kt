/*
 * Pairs a consent document's title and text with its ConsentState and maps all three to the JSON
 * keys state, title and text through JsonPayload.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class ConsentDocument(
    @JvmField val state: ConsentState,
    @JvmField val title: String,
    @JvmField val text: String,
) {
    companion object {
        /**
         * The state key goes through ConsentState.serializer, so its value carries that type's six
         * keys; each call to serializer builds a new JsonPayload.
         */
        @JvmStatic
        fun serializer(): KSerializer<ConsentDocument> = JsonPayload(
            "ConsentDocument",
            { o ->
                ConsentDocument(
                    o.field("state", ConsentState.serializer()),
                    o.field("title", String.serializer()),
                    o.field("text", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "state" to element(value.state, ConsentState.serializer()),
                    "title" to element(value.title, String.serializer()),
                    "text" to element(value.text, String.serializer()),
                )
            },
        )
    }
}
