// Stand-in for Compose material3's Icon(painter, contentDescription, modifier, tint) under the descriptive
// callers' name (as IconImageKt.d).
package unnamed;

import androidx.compose.ui.Modifier;

public final class IconComposables {
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconImageKt.d(painter, contentDescription, modifier, tint, null, 1f, composer, changed, defaults);
    }

    /** Icon(imageVector, ...), as the server list calls it: the vector's name stands for its image. */
    public static void vectorIcon(VectorImage image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconImageKt.d(image, contentDescription, modifier, tint, null, 1f, composer, changed, defaults);
    }

    /** Icon(painter, ...), under the server list's name. */
    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
