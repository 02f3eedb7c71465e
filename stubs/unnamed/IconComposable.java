// Stand-in for Compose material3's Icon(painter) under the name SubscriptionMenuKt gives it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class IconComposable {
    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icons.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
