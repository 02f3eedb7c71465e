/*
 * Stands in for kotlinx.serialization.json.internal.JsonEncodingException (internal to the
 * library): a SerializationException with the message and an optional hint.
 */
package unnamed;

public final class JsonEncodingException extends kotlinx.serialization.SerializationException {
    public JsonEncodingException(String message) {
        super(message);
    }

    public JsonEncodingException(String message, String hint) {
        super(message + "\n" + hint);
    }
}
