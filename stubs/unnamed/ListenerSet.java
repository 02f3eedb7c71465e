// Stand-in for a library listener set (TaggedInvoker kind 17, which nothing here builds).
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    // The client it is attached to, the session store its listeners hold entries in and the keys they hold
    // (null: all of them), as DispatchRunnable kind 20 (which nothing here builds) releases them.
    public Object client;
    public Object store;
    public Object filter;

    /** Drops the listeners before their entries are released. */
    public void flush() {
        listeners.clear();
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }
}
