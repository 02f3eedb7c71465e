package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class DeletionSchedule(
    @JvmField val scheduledAt: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeletionSchedule> = JsonPayload(
            "DeletionSchedule",
            { o ->
                DeletionSchedule(
                    o.field("scheduled_at", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "scheduled_at" to element(value.scheduledAt, String.serializer()),
                )
            },
        )
    }
}
