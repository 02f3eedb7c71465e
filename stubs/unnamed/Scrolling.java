// Stand-in for Compose foundation's ScrollKt under the descriptive callers' name: rememberScrollState keeps one
// state per call site; verticalScroll carries it on the modifier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Scrolling {
    public static ScrollPosition rememberScrollState(Composer composer) {
        return (ScrollPosition) composer.cache(false, () -> new ScrollPosition(0));
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return modifier.then(Modifier.Companion.element("verticalScroll", enabled));
    }
}
