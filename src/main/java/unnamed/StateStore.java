package unnamed;

/** The other version's stored account state holder: read and write. */
public final class StateStore {
    private volatile PersistedAccountState state;

    public StateStore(PersistedAccountState state) {
        this.state = state;
    }

    public PersistedAccountState read() {
        return state;
    }

    public void write(PersistedAccountState state) {
        this.state = state;
    }
}
