package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Whether a verified routing receipt is for the sync asked about (DispatchTask kind 15): the same plan hash.
 */
public final class ReceiptChecks {
    private ReceiptChecks() {}

    public static boolean matches(JsonObject receipt, SyncKind kind) {
        JsonElement hash = receipt.get("plan_hash");
        return hash instanceof JsonPrimitive && ((JsonPrimitive) hash).getContent().equals(kind.planHash);
    }
}
