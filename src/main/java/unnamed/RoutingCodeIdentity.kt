package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import mobile.Mobile

/**
 * The identity of the native routing code the catalog runs under (the owner advertises it as its catalog runtime
 * scope), as the core reports it for the bundled catalog.
 */
class RoutingCodeIdentity(@JvmField val value: JsonObject) {
    companion object {
        /** The routing revision the Android owner advertises; the core checks the catalog against it. */
        const val REVISION = "android-real-domain-qa-v1"

        @JvmField
        val json: Json = Json { encodeDefaults = true }

        /** The core's answer for the bundled catalog; null when the core gives none or it is no JSON object. */
        @JvmStatic
        fun current(): RoutingCodeIdentity? = runCatching {
            val text = Mobile.nativeRoutingCatalogCodeIdentity(Mobile.bundledRoutingCatalogJSON(), REVISION)
            text?.let { RoutingCodeIdentity(json.parseToJsonElement(it).jsonObject) }
        }.getOrNull()

        fun serializer(): KSerializer<RoutingCodeIdentity> = Serializer
    }

    private object Serializer : KSerializer<RoutingCodeIdentity> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: RoutingCodeIdentity) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.value)
        }

        override fun deserialize(decoder: Decoder): RoutingCodeIdentity =
            RoutingCodeIdentity(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
