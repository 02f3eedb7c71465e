// Stand-in for Compose material3's HorizontalDivider under the settings screen's name (as CardDividerHelpers.b): the line under the
// account section in the narrow layout.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {}

    public static void spacer(Modifier modifier, Composer composer, int changed, int defaults) {
        CardDividerHelpers.b(modifier == null ? Modifier.Companion : modifier, 1.0F, 0L, composer, changed, defaults);
    }
}
