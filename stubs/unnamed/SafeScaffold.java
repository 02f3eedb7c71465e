// Stand-in for R8-merged statics LegalSheetContent names: Compose foundation's Modifier.safeDrawingPadding (carried
// as an element) and a two-slot bar: Home's server section's header (kind 18), its title then its actions in a row.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SafeScaffold {
    public static Modifier safeDrawing(Modifier modifier) {
        return modifier.then(Modifier.Companion.element("safeDrawingPadding", null));
    }

    public static void scaffold(ComposableLambdaImpl title, ComposableLambdaImpl actions, Composer composer, int changed) {
        composer.startContainer("Row", Modifier.Companion);
        title.invoke(composer, 0);
        actions.invoke(composer, 0);
        composer.endContainer();
    }

    private SafeScaffold() {}
}
