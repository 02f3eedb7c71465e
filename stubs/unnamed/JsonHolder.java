// Stand-in for the routing code's shared Json (kotlinx.serialization, unknown keys ignored) as a merged policy update
// reads it.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonHolder {
    private JsonHolder() {}

    public static final JsonCodec codec = new JsonCodec(JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }));
}
