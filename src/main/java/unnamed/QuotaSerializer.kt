package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The free tier's quota as the bootstrap carries it. The required fields are checked here, so the
 * mask handed to Quota has bits 0-2 set, and 8 and 16 for the grace times that are present.
 */
object QuotaSerializer : KSerializer<Quota> by JsonPayload(
    "Quota",
    { o ->
        val exhaustedAt = o.optional("exhausted_at", String.serializer())
        val disconnectAt = o.optional("disconnect_at", String.serializer())
        val mask = 7 or (if (exhaustedAt != null) 8 else 0) or (if (disconnectAt != null) 16 else 0)
        Quota(
            mask,
            o.field("limit_bytes", Long.serializer()),
            o.field("used_bytes", Long.serializer()),
            o.field("rolls_at", String.serializer()),
            exhaustedAt,
            disconnectAt,
        )
    },
    { value ->
        jsonFields(
            "limit_bytes" to element(value.limitBytes, Long.serializer()),
            "used_bytes" to element(value.usedBytes, Long.serializer()),
            "rolls_at" to element(value.rollsAt, String.serializer()),
            "exhausted_at" to element(value.exhaustedAt, String.serializer()),
            "disconnect_at" to element(value.disconnectAt, String.serializer()),
        )
    },
)
