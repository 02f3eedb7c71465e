// Stand-in for a part of kotlin.collections' CollectionsKt: r0 = addAll.
package unnamed;

import java.util.Collection;

public final class CollectionsAddAll {
    private CollectionsAddAll() {}

    public static boolean r0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
