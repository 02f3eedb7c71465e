package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** ConnectionRoute as the settings file keeps it. */
object ConnectionRouteSerializer : KSerializer<ConnectionRoute> by JsonPayload(
    "ConnectionRoute",
    { o ->
        ConnectionRoute(
            o.field("profile_id", String.serializer()),
            o.optional("node_id", String.serializer()),
            o.field("kind", String.serializer()),
            o.optional("country_code", String.serializer()),
            o.field("connected_at", String.serializer()),
        )
    },
    { value ->
        jsonFields(
            "profile_id" to element(value.profileId, String.serializer()),
            "node_id" to element(value.nodeId, String.serializer()),
            "kind" to element(value.kind, String.serializer()),
            "country_code" to element(value.countryCode, String.serializer()),
            "connected_at" to element(value.connectedAt, String.serializer()),
        )
    },
)
