package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * What a routing transaction's summary (DeferredAction kind 0) may repeat from the core's JSON:
 * only the phases and error codes the app knows, so no other string from the input is logged.
 */
public final class RoutingDiagnostics {
    /** The transaction phases the app reads (RulesFirstRouting acts on "blocked"). */
    public static final Set<String> KNOWN_PHASES = Set.of("blocked");

    /** The wire codes of RoutingErrorCode. */
    public static final Set<String> KNOWN_ERROR_CODES;

    static {
        Set<String> codes = new LinkedHashSet<>();
        for (RoutingErrorCode code : RoutingErrorCode.values()) {
            if (code != RoutingErrorCode.UNKNOWN) {
                codes.add(code.code);
            }
        }
        KNOWN_ERROR_CODES = codes;
    }

    private RoutingDiagnostics() {
    }

    /** The field's text when the object has it as a JSON string; null otherwise (or without an object). */
    public static String stringField(JsonObject fields, String name) {
        JsonElement element = fields == null ? null : fields.get(name);
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }
}
