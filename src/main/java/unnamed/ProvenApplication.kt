package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * One catalog application binding as the Android routing owner advertises it, kept as the JSON object it came as.
 * Nothing in this version builds one: the plain type the owner's lines need.
 */
class ProvenApplication(@JvmField val binding: JsonObject) {
    companion object {
        fun serializer(): KSerializer<ProvenApplication> = Serializer
    }

    private object Serializer : KSerializer<ProvenApplication> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ProvenApplication) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.binding)
        }

        override fun deserialize(decoder: Decoder): ProvenApplication =
            ProvenApplication(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
