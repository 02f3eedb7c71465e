// Stand-in for a library listener set (TaggedInvoker kind 17, which nothing here builds).
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    public void remove(Object listener) {
        listeners.remove(listener);
    }
}
