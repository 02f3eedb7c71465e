package unnamed;

/**
 * Where the connection code reports its diagnostic events: an optional listener taking the event and a number.
 * Null until something installs one, and then every report is dropped.
 */
public final class EventSink {
    public static volatile EventHandler listener;

    private EventSink() {
    }
}
