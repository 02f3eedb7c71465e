package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class DeviceKeyRecord(
    @JvmField val keyId: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceKeyRecord> = JsonPayload(
            "DeviceKeyRecord",
            { o ->
                DeviceKeyRecord(
                    o.field("key_id", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "key_id" to element(value.keyId, String.serializer()),
                )
            },
        )
    }
}
