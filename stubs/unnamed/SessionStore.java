// Stand-in for a library's keyed session store as DispatchRunnable kind 20 (which nothing here builds) clears it:
// its entries by key, guarded by its lock.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SessionStore {
    public final Object lock = new Object();
    public final Map<SessionKey, SessionEntry> entries = new HashMap<>();

    public void removeEntry(SessionEntry entry) {
        entries.values().remove(entry);
    }
}
