// Stand-in for kotlin.collections.CollectionsKt.getOrNull under the name its caller gives it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionFirst {
    private CollectionFirst() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
