/*
 * Adapts kotlinx.serialization.json.JsonElementKt: h = jsonObject, g = jsonArray,
 * i = jsonPrimitive, c = JsonPrimitive(string); a() is JsonPrimitive.content under the name its callers use.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object JsonElements {
    @JvmStatic
    fun h(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic
    fun g(element: JsonElement): JsonArray = element.jsonArray

    @JvmStatic
    fun i(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    // JsonPrimitive(value)
    @JvmStatic
    fun c(value: String?): JsonPrimitive = JsonPrimitive(value)
}

// JsonPrimitive.content
fun JsonPrimitive.a(): String = content
