package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The connection that last held, as the policy engine is told of it: its profile and when (ISO-8601). */
data class LastSuccess(@JvmField val profileId: String, @JvmField val connectedAt: String) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<LastSuccess> = JsonPayload(
            "LastSuccess",
            { o -> LastSuccess(o.field("profile_id", String.serializer()), o.field("connected_at", String.serializer())) },
            { value ->
                jsonFields(
                    "profile_id" to element(value.profileId, String.serializer()),
                    "connected_at" to element(value.connectedAt, String.serializer()),
                )
            },
        )
    }
}
