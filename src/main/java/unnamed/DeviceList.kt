package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class DeviceList(
    @JvmField val devices: List<DeviceRecord>,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceList> = JsonPayload(
            "DeviceList",
            { o ->
                DeviceList(
                    o.field("devices", ListSerializer(DeviceRecord.serializer())),
                )
            },
            { value ->
                jsonFields(
                    "devices" to element(value.devices, ListSerializer(DeviceRecord.serializer())),
                )
            },
        )
    }
}
