// Stand-in for Compose material3's Icon(painter, contentDescription, modifier, tint) under the descriptive
// callers' name (as c58.d).
package unnamed;

import androidx.compose.ui.Modifier;

public final class IconComposables {
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        c58.d(painter, contentDescription, modifier, tint, null, 1f, composer, changed, defaults);
    }
}
