package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

// Collection helpers the code calls as statics (kotlin.collections, merged by R8).
public final class Sets {
    private Sets() {}

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> plus(java.util.Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }
}
