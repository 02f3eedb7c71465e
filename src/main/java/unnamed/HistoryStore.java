package unnamed;

/**
 * One entry of a stored history (DispatchTask kind 21), as its text.
 */
public final class HistoryStore {
    public final String value;

    public HistoryStore(String value) {
        this.value = value;
    }
}
