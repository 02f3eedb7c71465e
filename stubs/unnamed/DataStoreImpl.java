// Stand-in for a DataStore: its storage, initializers, corruption handler and scope (DeviceLoginHelper's
// createSession builds one), and, as QueryCallback kind 25 completes it, its lazily opened resource (j) and where a
// failure goes (h).
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class DataStoreImpl {
    /** Where the owner's failures go: G records the last one. */
    public static class Sink {
        public Object last;

        public void G(Object value) {
            last = value;
        }
    }

    public UnsafeLazyValue j;
    public final Sink h = new Sink();

    public DataStoreFileStorage storage;
    public List initializers;
    public CorruptionHandler corruptionHandler;
    public CoroutineScope scope;

    public DataStoreImpl() {
    }

    public DataStoreImpl(DataStoreFileStorage storage, List initializers, CorruptionHandler corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.initializers = initializers;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
