// Stand-in for kotlin.collections.ArraysKt's firstOrNull, contains, toSet and asList on object arrays and joinToString on
// byte arrays (its $default form: the defaults mask keeps prefix, postfix, limit and truncated).
package unnamed;

public final class ByteArrays {
    public static Object firstOrNull(Object[] array) {
        return array == null || array.length == 0 ? null : array[0];
    }

    public static boolean contains(Object element, Object[] array) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    public static java.util.List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static java.util.Set toSet(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }

    public static String joinToString(byte[] array, String separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
