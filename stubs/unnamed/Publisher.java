// Publisher stands in for a library publisher as DispatchTask kind 27 unsubscribes from it: its subscribers under
// lock; once the last one leaves it is empty and shuts down.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class Publisher {
    public final Object lock = new Object();
    public final Set<Object> subscribers = new LinkedHashSet<>();
    public boolean shutDown;

    public void onEmpty() {
        shutDown = true;
    }
}
