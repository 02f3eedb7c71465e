// Stand-in for kotlin.collections' distinct under its R8 name (A0).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class vu0 {
    private vu0() {}

    public static List A0(Iterable items) {
        return CollectionsKt.distinct(items);
    }
}
