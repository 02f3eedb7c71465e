// Stand-in for kotlin.collections.ArraysKt.toSet (setOf over an array) under the name its caller gives it.
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArraySetUtils {
    private ArraySetUtils() {
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
