/** The other version's expand toggle row (LegalSheetContent kind 27): nothing here builds it, so it throws. */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ToggleRows {
    public static void toggleRow(int changed, Supplier onClick, Composer composer, Modifier modifier, boolean expanded) {
        throw new UnsupportedOperationException("the other version's toggle row");
    }

    private ToggleRows() {}
}
