package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** The body of GET /devices ({"devices": [...]}), and the settings screen's loaded device list. */
class DeviceList(@JvmField val devices: List<DeviceItem>) : DeviceSource {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceList> = DeviceListSerializer
    }
}

object DeviceListSerializer : KSerializer<DeviceList> {
    private val items = ListSerializer(DeviceItemSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DeviceList") {
        element("devices", items.descriptor)
    }

    override fun deserialize(decoder: Decoder): DeviceList {
        val json = decoder as JsonDecoder
        val array = json.decodeJsonElement().jsonObject["devices"]?.jsonArray ?: return DeviceList(emptyList())
        return DeviceList(array.map { json.json.decodeFromJsonElement(DeviceItemSerializer, it) })
    }

    override fun serialize(encoder: Encoder, value: DeviceList) {
        val json = encoder as JsonEncoder
        json.encodeJsonElement(JsonObject(mapOf("devices" to json.json.encodeToJsonElement(items, value.devices))))
    }
}
