package unnamed;

/** A value a collector replaces (EventCollector kinds 10 and 11). */
public final class UpdatableValue {
    private volatile Object value;

    public UpdatableValue(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    public void update(Object value) {
        this.value = value;
    }
}
