// Stand-in for library statics that R8 merged into one class, as PlatformUtils calls them: Compose UI's clip modifier
// (the shape carried) and kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class CoreHelpers {
    private CoreHelpers() {}

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(Modifier.Companion.element("clip", shape));
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
