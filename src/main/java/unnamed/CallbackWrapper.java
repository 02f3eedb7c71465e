package unnamed;

/** A session callback posted as a state of the other version's connection manager. */
public final class CallbackWrapper {
    public final Object callback;

    public CallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
