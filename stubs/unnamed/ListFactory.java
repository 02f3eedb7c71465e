// ListFactory stands in for kotlin.collections' listOf(element): the real one.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {}

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
