// EmptyLists stands in for kotlin.collections.EmptyList (internal to the stdlib, read by the compiled code as a
// static): EMPTY is the real emptyList().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
