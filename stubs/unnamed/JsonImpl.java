/*
 * Adapts kotlinx.serialization.json.JsonImpl (Json(configuration, serializersModule)): a real Json
 * with the default configuration (null here) and the given module.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonImpl extends JsonCodec {
    public JsonImpl(Object configuration, EmptySerializersModule module) {
        super(JsonKt.Json(Json.Default, builder -> {
            builder.setSerializersModule(module.module);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
