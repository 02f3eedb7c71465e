// Stand-in for kotlin.collections' listOfNotNull(element): an empty list for null, else a list of
// the one element.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingletonLists {
    private SingletonLists() {}

    public static List ofNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
