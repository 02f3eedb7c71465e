package unnamed;

/** A successful result event (EventCollector kind 2), carrying its value. */
public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
