package unnamed;

/**
 * The other version's successful outcome as its result block (TaskDispatcher kind 12) reads it: the
 * value, which goes to the state.
 */
public final class Success {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
