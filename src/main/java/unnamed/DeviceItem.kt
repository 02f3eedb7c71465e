package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** One device of the account as GET /devices lists it; a revoked device has status "revoked". */
class DeviceItem(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val platform: String?,
    @JvmField val status: String?,
    @JvmField val createdAt: String?,
    @JvmField val lastSeenAt: String?,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<DeviceItem> = DeviceItemSerializer
    }
}

/** Reads the JSON object of a device, taking the fields it knows and leaving the others. */
object DeviceItemSerializer : KSerializer<DeviceItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DeviceItem") {
        element<String>("id")
        element<String?>("name", isOptional = true)
        element<String?>("platform", isOptional = true)
        element<String?>("status", isOptional = true)
        element<String?>("created_at", isOptional = true)
        element<String?>("last_seen_at", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): DeviceItem {
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        fun text(key: String) = json[key]?.jsonPrimitive?.contentOrNull
        return DeviceItem(
            text("id") ?: throw IllegalArgumentException("device without id"),
            text("name"), text("platform"), text("status"), text("created_at"), text("last_seen_at"),
        )
    }

    override fun serialize(encoder: Encoder, value: DeviceItem) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("id", value.id)
            value.name?.let { put("name", it) }
            value.platform?.let { put("platform", it) }
            value.status?.let { put("status", it) }
            value.createdAt?.let { put("created_at", it) }
            value.lastSeenAt?.let { put("last_seen_at", JsonPrimitive(it)) }
        })
    }
}
