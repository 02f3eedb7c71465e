package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers of the settings store. */
public final class MapUpdates {
    private MapUpdates() {
    }

    /** A copy of map with key set to value (a server's last failed connection attempt, by server key). */
    public static Map updated(Map map, String key, long value) {
        LinkedHashMap copy = new LinkedHashMap(map);
        copy.put(key, value);
        return copy;
    }
}
