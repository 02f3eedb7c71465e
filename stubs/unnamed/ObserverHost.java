// Stand-in for a library observer list's owner (TaggedInvoker kind 26, which nothing here builds).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverHost {
    public final List<Object> observers = new ArrayList<>();
}
