package unnamed;

/** The other version's location event with its value (TaskAction kind 14, which nothing builds). */
public final class LocationEvent {
    public final Object value;

    public LocationEvent(Object value) {
        this.value = value;
    }
}
