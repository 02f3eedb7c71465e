package unnamed;

/** A value handed to a DeliverySink (TaskAction kind 21). */
public final class ValueUpdate {
    public final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }
}
