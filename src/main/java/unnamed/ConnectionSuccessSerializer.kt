package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** ConnectionSuccess as the settings file keeps it. */
object ConnectionSuccessSerializer : KSerializer<ConnectionSuccess> by JsonPayload(
    "ConnectionSuccess",
    { o ->
        ConnectionSuccess(
            o.field("profile_id", String.serializer()),
            o.field("selection_key", String.serializer()),
            o.optional("profile_revision", String.serializer()),
            o.field("connected_at", String.serializer()),
            o.field("config_revision", Long.serializer()),
        )
    },
    { value ->
        jsonFields(
            "profile_id" to element(value.profileId, String.serializer()),
            "selection_key" to element(value.selectionKey, String.serializer()),
            "profile_revision" to element(value.profileRevision, String.serializer()),
            "connected_at" to element(value.connectedAt, String.serializer()),
            "config_revision" to element(value.configRevision, Long.serializer()),
        )
    },
)
