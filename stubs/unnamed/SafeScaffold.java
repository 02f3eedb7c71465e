// Stand-in for R8-merged statics LegalSheetContent names: Compose foundation's Modifier.safeDrawingPadding (carried
// as an element) and a two-slot bar (title and actions) of the other version's server section (kind 18), which
// nothing here builds (it throws).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SafeScaffold {
    public static Modifier safeDrawing(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("safeDrawingPadding", null));
    }

    public static void scaffold(by0 title, by0 actions, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's section bar");
    }

    private SafeScaffold() {}
}
