// Stand-in for the mutable map a SavedStateHandle keeps its values in, built from the restored ones.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapWrapper {
    public final Map<String, Object> map;

    public MapWrapper(Map<String, ?> values) {
        this.map = new LinkedHashMap<>(values);
    }
}
