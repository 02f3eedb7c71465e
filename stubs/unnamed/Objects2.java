// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name its callers give it; R8 merged Compose's
// Modifier.clip(shape) (carried) and ContentType's autofill hints into the same class.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return modifier.then(androidx.compose.ui.Modifier.Companion.element("clip", shape));
    }

    public static String[] toAutofillHints(TextHints contentType) {
        return contentType.hints;
    }
}
