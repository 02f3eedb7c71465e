package unnamed;

/** An interaction that ends the one it names (origin); EventCollector kind 3 removes that one. */
public final class PayloadWrapper implements StateEvent {
    public final Object origin;

    public PayloadWrapper(Object origin) {
        this.origin = origin;
    }
}
