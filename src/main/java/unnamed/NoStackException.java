/*
 * Provides a shared instance with an empty stack trace, or a fresh instance with a stack trace
 * when BaseStackException.captureStackTraces is set.
 */
package unnamed;

public final class NoStackException extends BaseStackException {
    public static final NoStackException INSTANCE = new NoStackException();

    static {
        INSTANCE.setStackTrace(BaseStackException.EMPTY_STACK);
    }

    public static NoStackException getInstance() {
        return BaseStackException.captureStackTraces ? new NoStackException() : INSTANCE;
    }
}
