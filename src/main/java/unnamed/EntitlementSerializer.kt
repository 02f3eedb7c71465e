package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Entitlement as the bootstrap carries it. */
object EntitlementSerializer : KSerializer<Entitlement> by JsonPayload(
    "Entitlement",
    { o ->
        Entitlement(
            o.field("tier", String.serializer()),
            o.field("active", Boolean.serializer()),
            o.optional("expires_at", String.serializer()),
        )
    },
    { value ->
        jsonFields(
            "tier" to element(value.tier, String.serializer()),
            "active" to element(value.active, Boolean.serializer()),
            "expires_at" to element(value.expiresAt, String.serializer()),
        )
    },
)
