// Stand-in for kotlin.collections' CollectionsKt: c1 = toFloatArray, A0 = distinct, U0 = plus,
// T0 = minus, e1 = toList, i1 = toMutableSet, j1 = toSet, Y0 = sorted, h1 = toMutableList, V0 = plus (an element).
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFunctions {
    /**
     * Takes any Number and narrows each with floatValue, whereas Kotlin's toFloatArray takes only
     * a collection of Float.
     */
    public static float[] c1(Collection<? extends Number> collection) {
        float[] out = new float[collection.size()];
        int i = 0;
        for (Number n : collection) out[i++] = n.floatValue();
        return out;
    }

    public static List A0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    public static List U0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static List T0(Iterable iterable, Iterable elements) {
        return kotlin.collections.CollectionsKt.minus(iterable, elements);
    }

    public static List e1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static java.util.Set i1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static java.util.Set j1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static List Y0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    public static List h1(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static List V0(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.last(list). */
    public static Object N0(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
