package unnamed;

/** An entry with a value. */
public final class ValueStatus implements EntryStatus {
    public final int value;

    public ValueStatus(int value) {
        this.value = value;
    }
}
