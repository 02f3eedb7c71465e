// MapFunctions stands in for kotlin.collections.MapsKt (R8 merged its parts into this class): each one-letter
// method calls the real function it was.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFunctions {
    private MapFunctions() {}

    /** getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static Object W(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs). */
    public static Map X(KotlinPair... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    /** plus(map, map): a new LinkedHashMap. */
    public static LinkedHashMap Z(Map first, Map second) {
        return (LinkedHashMap) MapsKt.plus(first, second);
    }

    /** toList(map): the entries as pairs. */
    public static List c0(Map map) {
        return MapsKt.toList(map);
    }

    /** toMutableMap(map): a LinkedHashMap copy. */
    public static LinkedHashMap f0(Map map) {
        return (LinkedHashMap) MapsKt.toMutableMap(map);
    }
}
