package unnamed;

/** An interaction that ends the one it names (origin); EventCollector kind 3 removes that one. */
public final class EventRemoveA implements StateEvent {
    public final Object origin;

    public EventRemoveA(Object origin) {
        this.origin = origin;
    }
}
