package unnamed;

/** The other version's location result (TaskAction kind 14, which nothing builds). */
public final class LocationResult {
    public final Object value;

    public LocationResult(Object value) {
        this.value = value;
    }
}
