package unnamed;

/** An interaction that starts (EventCollector kind 3 adds it to the current ones). */
public final class EventAddB implements StateEvent {
}
