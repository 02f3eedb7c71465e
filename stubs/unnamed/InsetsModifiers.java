// Stand-in for Compose foundation's Modifier.windowInsetsPadding(insets): the insets are carried, not applied.
package unnamed;

import androidx.compose.ui.Modifier;

public final class InsetsModifiers {
    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(Modifier.Companion.element("windowInsetsPadding", insets));
    }
}
