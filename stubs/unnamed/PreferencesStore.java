// PreferencesStore stands in for an androidx.datastore preferences store (not served) as SuspendStateMachine kind 2
// (which nothing here builds) reads it: k(continuation, key, flag) answers the key's stored value, kept in memory here.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;

public class PreferencesStore {
    public final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public Object k(Continuation<?> continuation, Object key, boolean flag) {
        return values.get(key);
    }
}
