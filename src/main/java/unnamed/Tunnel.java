package unnamed;

/** The other version's tunnel through a relay (TaskAction kinds 25-28, which nothing builds). */
public class Tunnel {
    public final Relay owner;
    public final Route source;
    public final Route route;
    public final Route origin;
    public final IndexedAction action;
    public boolean reversed;
    public boolean closed;

    public Tunnel(Relay owner, Route source, Route route, Route origin, IndexedAction action) {
        this.owner = owner;
        this.source = source;
        this.route = route;
        this.origin = origin;
        this.action = action;
    }

    public void close() {
        closed = true;
    }
}
