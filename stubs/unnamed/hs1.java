// Stand-in for kotlin.collections.EmptyList under its R8 name (b): the real emptyList().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class hs1 {
    private hs1() {}

    public static final List b = CollectionsKt.emptyList();
}
