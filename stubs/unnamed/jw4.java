/*
 * Adapts kotlinx.serialization.json.Json.Default: a is the default Json.
 */
package unnamed;

public final class jw4 {
    public static final JsonCodec a = JsonCodec.DEFAULT;
}
