package unnamed;

/**
 * The other version's failed outcome as its result block (TaskDispatcher kind 12) reads it: the error. Not
 * Failure, which names other things in other files.
 */
public final class ErrorOutcome {
    public final Object error;

    public ErrorOutcome(Object error) {
        this.error = error;
    }
}
