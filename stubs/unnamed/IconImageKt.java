// Stand-in for Compose material3's IconKt / foundation's ImageKt (merged): d = Icon, c = Image;
// each records a node with its content description; c with five arguments is the app's back header.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class IconImageKt {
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

    /** The app's screen header R8 merged in here: a row with a back button (when there is a back action) and the title content. */
    public static void c(kotlin.jvm.functions.Function0 onBack, Modifier modifier, kotlin.jvm.functions.Function3 title,
            Composer composer, int changed) {
        composer.startContainer("Row", modifier);
        if (onBack != null) {
            LayoutNode back = composer.emit("IconButton", "Back", null);
            back.onClick = onBack;
        }
        title.invoke(ColumnScopeInstance.a, composer, 6);
        composer.endContainer();
    }

    /** Canvas(image): a canvas that draws into the bitmap. */
    public static kj a(nm bitmap) {
        return new kj(bitmap);
    }
}
