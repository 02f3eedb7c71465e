package unnamed;

import java.util.ArrayList;

/** The current interactions, in the order they started (EventCollector kind 3). */
public final class EventList {
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object event) {
        items.add(event);
    }

    public void remove(Object event) {
        items.remove(event);
    }
}
