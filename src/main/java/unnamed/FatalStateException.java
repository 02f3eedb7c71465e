/*
 * Unchecked exception for a fatal state; a null message throws NullPointerException from toString.
 */
package unnamed;

public final class FatalStateException extends RuntimeException {
    public FatalStateException(String message) {
        super(message.toString());
    }
}
