// Stand-in for Compose material3's Icon(painter, contentDescription, modifier, tint) (as IconImageKt.d).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Icons {
    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconImageKt.d(painter, contentDescription, modifier, tint, null, 1f, composer, changed, defaults);
    }
}
