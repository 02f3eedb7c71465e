// Stand-in for helpers that R8 merged into one class: Compose foundation's Canvas (b: a Canvas node; nothing is
// drawn, so its draw block is carried) and the screens' close IconButton (j: a Close button node). Only the members
// its callers in the build call.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class vc6 {
    private vc6() {}

    public static void b(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        LayoutNode node = composer.emit("Canvas", null, modifier);
        node.value = onDraw;
    }

    public static void j(boolean enabled, Function0 onClick, Composer composer, int changed) {
        LayoutNode node = composer.emit("IconButton", "Close", Modifier.Companion);
        node.onClick = onClick;
        node.enabled = enabled;
    }
}
