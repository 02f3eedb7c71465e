package unnamed;

/** The other version's event with a value (TaskAction kinds 5 and 6, which nothing builds). */
public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
