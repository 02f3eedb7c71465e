package unnamed;

/** An entry with a name: the default profile EventCollector kind 11 falls back to. */
public interface NamedEntry {
    String name();
}
