// Stand-in for kotlin.collections' collectionSizeOrDefault under its R8 name (n0).
package unnamed;

import java.util.Collection;

public final class wu0 {
    private wu0() {}

    public static int n0(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
