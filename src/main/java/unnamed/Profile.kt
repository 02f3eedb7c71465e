/*
 * Holds one bootstrap server profile and maps it to and from JSON through JsonPayload. The reader
 * takes the eight keys in constructor order, with snake_case names for nodeId and countryCode.
 * Only those two are read with optional and may be null, while the other six are read with field.
 * The writer emits the same eight keys in the same order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** One server profile of the bootstrap: what the core needs to connect (payload, credential) and where it is. */
data class Profile(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val kind: String,
    @JvmField val protocol: String,
    @JvmField val nodeId: String? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val credential: String,
    @JvmField val payload: String,
) {
    companion object {
        /**
         * The reader's and writer's key lists must be kept in step, because a key renamed on one
         * side alone would leave written profiles that the reader cannot map back.
         */
        @JvmStatic
        fun serializer(): KSerializer<Profile> = JsonPayload(
            "Profile",
            { o ->
                Profile(
                    o.field("id", String.serializer()),
                    o.field("label", String.serializer()),
                    o.field("kind", String.serializer()),
                    o.field("protocol", String.serializer()),
                    o.optional("node_id", String.serializer()),
                    o.optional("country_code", String.serializer()),
                    o.field("credential", String.serializer()),
                    o.field("payload", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "id" to element(value.id, String.serializer()),
                    "label" to element(value.label, String.serializer()),
                    "kind" to element(value.kind, String.serializer()),
                    "protocol" to element(value.protocol, String.serializer()),
                    "node_id" to element(value.nodeId, String.serializer()),
                    "country_code" to element(value.countryCode, String.serializer()),
                    "credential" to element(value.credential, String.serializer()),
                    "payload" to element(value.payload, String.serializer()),
                )
            },
        )
    }
}
