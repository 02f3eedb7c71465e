// Stand-in for kotlin.collections.EmptyList (R8's name): b = the empty list.
package unnamed;

import java.util.List;

public final class hs1 {
    public static final List b = kotlin.collections.CollectionsKt.emptyList();
}
