/*
 * Shared singleton exception whose stack trace is set once to SilentException's empty trace.
 */
package unnamed;

public final class StacklessException extends SilentException {
    public static final StacklessException INSTANCE = new StacklessException();

    static {
        INSTANCE.setStackTrace(SilentException.EMPTY_TRACE);
    }
}
