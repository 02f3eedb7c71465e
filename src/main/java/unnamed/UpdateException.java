/*
 * Checked exception that keeps a message and the throwable that caused it.
 */
package unnamed;

public final class UpdateException extends Exception {

    public UpdateException(final String causeMsg, final Throwable causeEx) {
        super(causeMsg, causeEx);
    }

}
