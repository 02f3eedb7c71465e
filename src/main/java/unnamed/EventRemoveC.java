package unnamed;

/** An interaction that ends the one it names (origin); EventCollector kind 3 removes that one. */
public final class EventRemoveC implements StateEvent {
    public final Object origin;

    public EventRemoveC(Object origin) {
        this.origin = origin;
    }
}
