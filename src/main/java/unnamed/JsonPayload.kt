package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * The serializer of an API payload written in Kotlin (what the serialization plugin generated for
 * it in the app): the payload goes to and from one JSON object through the real Json, with its
 * snake_case keys.
 */
class JsonPayload<T>(
    private val name: String,
    private val read: (JsonObject) -> T,
    private val write: (T) -> JsonObject,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanbemex.vpn.account.$name")

    override fun deserialize(decoder: Decoder): T {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val fields = element as? JsonObject ?: throw SerializationException("$name must be an object")
        return try {
            read(fields)
        } catch (e: SerializationException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // Wrong kinds of values (a string where a number belongs) fail as a serialization error.
            throw SerializationException("invalid $name: ${e.message}", e)
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        (encoder as JsonEncoder).encodeJsonElement(write(value))
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** A field that must be present and not null. */
fun <V> JsonObject.field(key: String, serializer: KSerializer<V>): V {
    val element = this[key]
    if (element == null || element is JsonNull) {
        throw SerializationException("Field '$key' is required")
    }
    return JsonPayload.json.decodeFromJsonElement(serializer, element)
}

/** A field that may be missing or null. */
fun <V : Any> JsonObject.optional(key: String, serializer: KSerializer<V>): V? {
    val element = this[key]
    if (element == null || element is JsonNull) {
        return null
    }
    return JsonPayload.json.decodeFromJsonElement(serializer, element)
}

fun <V : Any> element(value: V?, serializer: KSerializer<V>): JsonElement? =
    value?.let { JsonPayload.json.encodeToJsonElement(serializer, it) }

/** The payload's object; null fields are left out. */
fun jsonFields(vararg fields: Pair<String, JsonElement?>): JsonObject {
    val present = LinkedHashMap<String, JsonElement>()
    for ((key, value) in fields) {
        if (value != null) {
            present[key] = value
        }
    }
    return JsonObject(present)
}
