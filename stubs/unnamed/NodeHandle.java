// Stand-in for Compose UI's SemanticsNode as AppUtils reads it: its semantics configuration, values by key.
package unnamed;

import java.util.LinkedHashMap;

public class NodeHandle {
    public final Config config = new Config();

    /** SemanticsConfiguration: getOrNull gives the value set for a key, or null. */
    public static final class Config {
        public final LinkedHashMap<ConfigKey, Object> values = new LinkedHashMap<>();

        public Object getOrNull(ConfigKey key) {
            return values.get(key);
        }
    }
}
