// Stand-in for Compose runtime's PersistentCompositionLocalMap.Builder: collects provided locals onto a map and
// builds a new map, leaving the one it started from as it was.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalMapBuilder extends PersistentHashMap {
    private final Map<LocalKey, Object> entries = new HashMap<>();
    private final PersistentHashMap start;

    public LocalMapBuilder(PersistentHashMap start) {
        super(new HashMap<>());
        this.start = start;
    }

    public void put(LocalKey local, Object value) {
        entries.put(local, value);
    }

    public PersistentHashMap build() {
        PersistentHashMap map = start;
        for (Map.Entry<LocalKey, Object> e : entries.entrySet()) {
            map = map.plus(new ProvidedLocal(e.getKey(), e.getValue()));
        }
        return map;
    }
}
