// Stand-in for kotlin.collections' setOf(elements) under an R8 name (B0).
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class nx {
    private nx() {}

    public static Set<Object> B0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
