// Stand-in for a DataStore (R8 name ab1): its storage, initializers, corruption handler and scope (DeviceLoginHelper's
// createSession builds one), and, as QueryCallback kind 25 completes it, its lazily opened resource (j) and where a
// failure goes (h).
package unnamed;

import java.util.List;

public class ab1 {
    /** Where the owner's failures go: G records the last one. */
    public static class Sink {
        public Object last;

        public void G(Object value) {
            last = value;
        }
    }

    public UnsafeLazyValue j;
    public final Sink h = new Sink();

    public sw1 storage;
    public List initializers;
    public CorruptionHandler corruptionHandler;
    public f41 scope;

    public ab1() {
    }

    public ab1(sw1 storage, List initializers, CorruptionHandler corruptionHandler, f41 scope) {
        this.storage = storage;
        this.initializers = initializers;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
