// Bounds stands in for the equality check of a value-class rectangle (Compose's Rect): the real equals.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Bounds {
    private Bounds() {}

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
