// Stand-in for kotlin.collections.CollectionsKt.getOrNull and contains under the name its callers give it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionFirst {
    private CollectionFirst() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
