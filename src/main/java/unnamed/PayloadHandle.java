package unnamed;

/** The handle a ResultRelay keeps as its latest payload and delivers (EventCollector kind 12). */
public final class PayloadHandle {
    public final RawPayload payload;

    public PayloadHandle(RawPayload payload) {
        this.payload = payload;
    }
}
