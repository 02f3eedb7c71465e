// Stand-in for kotlin's buildMap(capacity) builder: entries put in order; build gives the read-only map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final LinkedHashMap<String, Object> entries;

    public MapBuilder(int capacity) {
        entries = new LinkedHashMap<>(Math.max(capacity, 0));
    }

    public void put(String key, Object value) {
        entries.put(key, value);
    }

    public Map<String, Object> build() {
        return Collections.unmodifiableMap(entries);
    }
}
