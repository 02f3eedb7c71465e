// Stand-in for kotlin.collections' statics under R8 names: setOf(elements) (B0), Array.asList (A0) and
// ByteArray.joinToString (t0).
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class nx {
    private nx() {}

    public static List<Object> A0(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Set<Object> B0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** joinToString$default(bytes, separator, transform): the mask leaves out prefix, postfix, limit and truncated. */
    public static String t0(byte[] bytes, String separator, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append((CharSequence) transform.invoke(bytes[i]));
        }
        return out.toString();
    }

    /** ByteArray.plus(ByteArray) */
    public static byte[] x0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** ByteArray.copyOfRange(from, to) */
    public static byte[] f0(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
