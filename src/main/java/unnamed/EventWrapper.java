package unnamed;

/** The other version's event around its payload (TaskAction kind 0, which nothing builds). */
public final class EventWrapper {
    public final EventPayload payload;

    public EventWrapper(EventPayload payload) {
        this.payload = payload;
    }
}
