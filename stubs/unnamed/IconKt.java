// Stand-in for Compose material3's IconKt: b = Icon(painter, description, modifier, tint).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class IconKt {
    public static void b(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        LayoutNode node = composer.emit("Icon", contentDescription, modifier);
        node.value = painter;
    }
}
