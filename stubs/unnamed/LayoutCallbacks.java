// Stand-in for Compose UI's Modifier.onSizeChanged: the block is carried; nothing is measured under the stand-in, so
// it is never told a size.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LayoutCallbacks {
    private LayoutCallbacks() {}

    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(Modifier.Companion.element("onSizeChanged", onSizeChanged));
    }
}
