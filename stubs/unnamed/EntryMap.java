// Stand-in for a map whose entries live in one backing map (entries): Compose's MutableScatterMap as
// SwitchedCallback keeps its per-key stores in it, and the map MapViewCollection's kind 2 views.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class EntryMap extends AbstractMap<Object, Object> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
