// Stand-in for kotlin.collections.ArraysKt's firstOrNull and contains on object arrays.
package unnamed;

public final class ByteArrays {
    public static Object firstOrNull(Object[] array) {
        return array == null || array.length == 0 ? null : array[0];
    }

    public static boolean contains(Object element, Object[] array) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
