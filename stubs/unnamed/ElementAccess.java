// Stand-in for kotlin.collections.CollectionsKt.first(Iterable) under the name its caller gives it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ElementAccess {
    private ElementAccess() {
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }
}
