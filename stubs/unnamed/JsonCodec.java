/*
 * Adapts kotlinx.serialization.json.Json: wraps a real Json under the names its callers use.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);

    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    @SuppressWarnings("unchecked")
    public final String encode(SerializationStrategy<?> serializer, Object value) {
        return json.encodeToString((SerializationStrategy<Object>) serializer, value);
    }

    // encodeToString
    public final String d(SerializationStrategy<?> serializer, Object value) {
        return encode(serializer, value);
    }

    public final Object decode(DeserializationStrategy<?> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    // parseToJsonElement
    public final JsonElement decode(String text) {
        return json.parseToJsonElement(text);
    }

    // parseToJsonElement
    public final JsonElement e(String text) {
        return json.parseToJsonElement(text);
    }

    // decodeFromString
    public final <T> T b(DeserializationStrategy<T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    // parseToJsonElement
    public final JsonElement parse(String text) {
        return json.parseToJsonElement(text);
    }

    // parseToJsonElement
    public final JsonElement parseToElement(String text) {
        return json.parseToJsonElement(text);
    }
}
