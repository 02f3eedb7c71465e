// is2 stands in for kotlin.jvm.internal.Intrinsics (R8 merged it into this obfuscated class): o is areEqual,
// Y throws the error of a lateinit property read before it is set. The other one-letter methods R8 merged in
// (f, t, w) are Compose functions and belong to the Compose stand-in.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class is2 {
    private is2() {}

    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Modifier.clip(shape), merged in here: the shape is carried. */
    public static androidx.compose.ui.Modifier t(androidx.compose.ui.Modifier modifier, Object shape) {
        return modifier.then(androidx.compose.ui.Modifier.Companion.element("clip", shape));
    }
}
