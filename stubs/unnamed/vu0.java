// Stand-in for kotlin.collections' CollectionsKt (R8's name): c1 = toFloatArray, A0 = distinct.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class vu0 {
    public static float[] c1(Collection<? extends Number> collection) {
        float[] out = new float[collection.size()];
        int i = 0;
        for (Number n : collection) out[i++] = n.floatValue();
        return out;
    }

    public static List A0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }
}
