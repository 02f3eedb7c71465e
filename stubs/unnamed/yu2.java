/*
 * Stands in for kotlinx.serialization.json.internal.JsonEncodingException (internal to the
 * library): a SerializationException with the message and an optional hint.
 */
package unnamed;

public final class yu2 extends kotlinx.serialization.SerializationException {
    public yu2(String message) {
        super(message);
    }

    public yu2(String message, String hint) {
        super(message + "\n" + hint);
    }
}
