package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map builders of the Kotlin standard library (mapOf(pairs), toMap()) as its callers name them:
 * a read-only map that keeps the order in which its entries were given.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** mapOf(vararg pairs): a later pair with the same key replaces the earlier one. */
    public static Map fromArray(ArmResult[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ArmResult pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }

    /** toMap(): a snapshot, so later changes to the source do not show through. */
    public static Map copyOf(Map source) {
        return Collections.unmodifiableMap(new LinkedHashMap(source));
    }

    /** getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static Object valueFor(Object key, Map map) {
        return MapFunctions.W(key, map);
    }
}
