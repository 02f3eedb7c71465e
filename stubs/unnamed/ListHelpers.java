// ListHelpers stands in for kotlin.collections' CollectionsKt statics (R8 merged them under this name): asList is
// listOf(vararg), lastIndex is List.lastIndex.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {}

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
