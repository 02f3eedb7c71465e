package unnamed;

/** A load that produced its payload (EventCollector kind 12 wraps a RawPayload in a PayloadHandle). */
public final class LoadedResult implements LoadEvent {
    public final Object payload;

    public LoadedResult(Object payload) {
        this.payload = payload;
    }
}
