// Stand-in for Compose foundation's Modifier.windowInsetsPadding(insets): the insets are carried, not applied.
package unnamed;

import androidx.compose.ui.Modifier;

public final class InsetsModifiers {
    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(Modifier.Companion.element("windowInsetsPadding", insets));
    }

    /** The window insets the merged screens pad by (WindowInsets.Companion.systemBars): a named zero inset here. */
    public static Object rememberInsets(Composer composer) {
        return "systemBars";
    }

    /** windowInsetsPadding under the merged screens' three-argument form; the flag changes nothing here. */
    public static Modifier windowInsetsPadding(Modifier modifier, Object insets, boolean consume) {
        return windowInsetsPadding(modifier, insets);
    }
}
