// Stand-in for R8-merged statics LegalSheetContent names: material3's HorizontalDivider (as Dividers.horizontal), and
// the other version's dialog buttons and routing filter blocks (kinds 12-16), which nothing here builds (they throw).
package unnamed;

import androidx.compose.ui.Modifier;

public final class DialogBlocks {
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }

    public static void dialogButtons(Consumer onChange, Supplier onBack, Supplier onSave, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's dialog buttons");
    }

    public static void filterList(Object filter, Object state, Supplier onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's filter list");
    }

    public static void filterDetail(Object dialog, Object filter, Object state, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's filter detail");
    }

    public static void filterActions(Object dialog, Object filter, Supplier onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's filter actions");
    }

    private DialogBlocks() {}
}
