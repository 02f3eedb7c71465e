/*
 * Carries a newly registered device and its token, mapped to JSON with the device under "device"
 * via DeviceRecord's serializer and the token under "device_token".
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Answer of a first registration: the device and the token that identifies it later. */
data class CreatedDevice(
    @JvmField val device: DeviceRecord,
    @JvmField val deviceToken: String,
) {
    companion object {
        /**
         * As a static member, Java code reaches it as CreatedDevice.serializer(); each call builds
         * a new JsonPayload.
         */
        @JvmStatic
        fun serializer(): KSerializer<CreatedDevice> = JsonPayload(
            "CreatedDevice",
            { o ->
                CreatedDevice(
                    o.field("device", DeviceRecord.serializer()),
                    o.field("device_token", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "device" to element(value.device, DeviceRecord.serializer()),
                    "device_token" to element(value.deviceToken, String.serializer()),
                )
            },
        )
    }
}
