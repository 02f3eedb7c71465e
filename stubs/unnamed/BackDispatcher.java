// Stand-in for a back-event dispatcher of Compose's back handler (TaggedInvoker kind 11, which nothing here builds):
// the callbacks added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    public final List<Object> callbacks = new ArrayList<>();

    public static void addCallback(BackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }
}
