package unnamed;

import androidx.compose.ui.Modifier;

/** MainContent's modifier helpers. rectOverlay marks the main box while a diagnostics session holds the app. */
public final class Selectors {
    private Selectors() {}

    public static Modifier rectOverlay(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("overlay", "rectangle"));
    }
}
