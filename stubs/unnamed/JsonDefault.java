/*
 * Adapts kotlinx.serialization.json.Json.Default: a is the default Json.
 */
package unnamed;

public final class JsonDefault {
    public static final JsonCodec a = JsonCodec.DEFAULT;
}
