package unnamed;

/**
 * What DispatchTask kind 20 hands a DispatchFunction2.
 */
public final class DispatchPayload {
    public final Object value;

    public DispatchPayload(Object value) {
        this.value = value;
    }
}
