// Stand-in for Compose material3's IconKt / foundation's ImageKt (merged): d = Icon, c = Image;
// each records a node with its content description.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class c58 {
    public static void d(Object painter, String contentDescription, Modifier modifier, Object tint, Object alignment,
            float alpha, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit("Icon", contentDescription, modifier);
        node.value = painter;
    }

    public static void c(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit("Image", contentDescription, modifier);
        node.value = painter;
    }
}
