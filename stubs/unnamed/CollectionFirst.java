// Stand-in for kotlin.collections.CollectionsKt.getOrNull, first, contains, plus and joinToString ($default form: M0) under the name its callers give it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionFirst {
    private CollectionFirst() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** joinToString with the defaults mask: only the separator given (mask 62) joins with nothing around. */
    public static String M0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** plus(collection, elements): a new list of the collection's elements followed by the others. */
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    /** plus(collection, element): a new list of the collection's elements followed by the element. */
    public static java.util.ArrayList plus(java.util.Collection first, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        result.add(element);
        return result;
    }
}
