package unnamed;

/** An event a ResultRelay passes on (EventCollector kind 12). */
public interface LoadEvent {
}
