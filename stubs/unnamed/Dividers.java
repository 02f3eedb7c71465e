// Stand-in for Compose material3's HorizontalDivider under the descriptive callers' name (as CardDividerHelpers.b).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Dividers {
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        CardDividerHelpers.b(modifier == null ? Modifier.Companion : modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
