package unnamed;

/** A loaded payload as it arrived (EventCollector kind 12). */
public final class RawPayload {
    public final Object data;

    public RawPayload(Object data) {
        this.data = data;
    }
}
