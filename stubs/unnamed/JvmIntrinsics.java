// JvmIntrinsics stands in for kotlin.jvm.internal.Intrinsics (as R8 merged it): n is areEqual,
// Q throws the error of a lateinit property read before it is set.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JvmIntrinsics {
    private JvmIntrinsics() {}

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void Q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
