/*
 * Unchecked exception carrying only a message, with no cause attached.
 */
package unnamed;

public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
