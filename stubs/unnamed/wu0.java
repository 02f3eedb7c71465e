// Stand-in for kotlin.collections' CollectionsKt (R8's name): n0 = collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class wu0 {
    public static int n0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
