/*
 * IllegalStateException subtype that carries only a message.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
    public StateCheckException(String message) {
        super(message);
    }
}
