// Stand-in for Compose runtime's PersistentCompositionLocalMap: the composition locals in force at a
// point of the composition; adding values gives a new map and leaves this one as it was.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PersistentHashMap implements LocalValueMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(new HashMap<>());

    private final Map<LocalKey, Object> values;

    protected PersistentHashMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public final boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    public final Object get(Object local) {
        return values.get(local);
    }

    public final PersistentHashMap plus(ProvidedLocal... provided) {
        Map<LocalKey, Object> next = new HashMap<>(values);
        for (ProvidedLocal p : provided) next.put(p.local, p.value);
        return new PersistentHashMap(next);
    }

    public final Object read(LocalKey local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersistentHashMap && ((PersistentHashMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
